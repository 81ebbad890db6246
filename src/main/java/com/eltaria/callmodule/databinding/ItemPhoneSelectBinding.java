/*
 * Wraps a root LinearLayout as a view binding with no child views. rootView is public and mutable,
 * so it must be assigned before getRoot is used.
 */
package com.eltaria.callmodule.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhoneSelectBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
