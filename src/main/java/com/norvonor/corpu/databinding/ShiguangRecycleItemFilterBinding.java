/*
 * Binds the shiguang_recycle_item_filter layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, holding a filter image and a selection image. inflate builds the tree and
 * calls bind. bind looks up ivFilter before ivSelect and constructs the holder only when both are
 * found.
 */
package com.norvonor.corpu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvonor.corpu.R;

import unnamed.StringDecoder;

public final class ShiguangRecycleItemFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSelect;

  public ShiguangRecycleItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiguangRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shiguang_recycle_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiguangRecycleItemFilterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides what is reported. If both images are absent, id stops at
    // R.id.iv_filter, so only that name appears in the message.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, matching getRoot's return type; a different root
      // element fails with ClassCastException.
      return new ShiguangRecycleItemFilterBinding((FrameLayout) rootView, ivFilter, ivSelect);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
