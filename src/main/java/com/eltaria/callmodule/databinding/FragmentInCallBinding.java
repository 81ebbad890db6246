/*
 * Wraps a root ConstraintLayout as a view binding with no child fields. The caller must assign the
 * public, non-final rootView before calling getRoot.
 */
package com.eltaria.callmodule.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentInCallBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
