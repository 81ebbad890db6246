/*
 * Wraps a root FrameLayout as a view binding with no child views. rootView is public and mutable,
 * so it must be assigned before getRoot is used.
 */
package com.eltaria.callmodule.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideToastViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
