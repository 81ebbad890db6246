/*
 * Wraps a ConstraintLayout root held in a mutable public field set from outside; getRoot returns
 * whatever it currently holds.
 */
package com.eltaria.aiface.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
