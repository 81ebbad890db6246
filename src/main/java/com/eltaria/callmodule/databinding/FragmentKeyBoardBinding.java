/*
 * Wraps a root LinearLayout as a view binding without child lookups. The public, non-final
 * rootView must be set before getRoot is called.
 */
package com.eltaria.callmodule.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 小键盘页面
 */
public final class FragmentKeyBoardBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
