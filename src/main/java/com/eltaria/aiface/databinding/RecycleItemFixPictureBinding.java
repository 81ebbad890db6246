/*
 * Exposes a LinearLayout root through getRoot; the public, non-final field is assigned only from
 * outside, since nothing here sets it.
 */
package com.eltaria.aiface.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecycleItemFixPictureBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
