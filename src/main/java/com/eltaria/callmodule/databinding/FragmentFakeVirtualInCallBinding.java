/*
 * Exposes a root ConstraintLayout as a view binding. rootView is public and non-final, and getRoot
 * returns whatever was last assigned to it.
 */
package com.eltaria.callmodule.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFakeVirtualInCallBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
