/*
 * Binds the shiguang_recycle_item_effect layout: a ConstraintLayout root holding one ImageView.
 * inflate creates the tree and bind checks for that image before building the holder, so a binding
 * object always has both views set.
 */
package com.norvonor.corpu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvonor.corpu.R;

import unnamed.StringDecoder;

public final class ShiguangRecycleItemEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEffect;

  public ShiguangRecycleItemEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEffect) {
    this.rootView = rootView;
    this.ivEffect = ivEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiguangRecycleItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.shiguang_recycle_item_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiguangRecycleItemEffectBinding bind(@NonNull View rootView) {
    // Looks up the child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_effect;
      ImageView ivEffect = rootView.findViewById(id);
      if (ivEffect == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout.
      return new ShiguangRecycleItemEffectBinding((ConstraintLayout) rootView, ivEffect);
    }
    // Only a missing iv_effect leads here, so the reported name is always that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
