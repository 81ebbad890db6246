package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

/** Binds R.layout.recycle_item_take_photo: the take-photo tile, which has no child the code reads. */
public final class RecycleItemTakePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecycleItemTakePhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTakePhotoBinding bind(@NonNull View rootView) {
    return new RecycleItemTakePhotoBinding((ConstraintLayout) rootView);
  }
}
