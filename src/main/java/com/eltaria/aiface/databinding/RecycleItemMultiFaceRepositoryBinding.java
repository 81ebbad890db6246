/*
 * Binds a list item rooted in a FrameLayout to an ImageView and a delete view. inflate builds the
 * tree from recycle_item_multi_face_repository and passes it to bind. bind requires iv_face and
 * then view_delete, and it throws if either is missing.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class RecycleItemMultiFaceRepositoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView face;

  /**
   * Typed as a plain View, so any view type under view_delete satisfies the lookup.
   */
  @NonNull
  public final View deleteView;

  public RecycleItemMultiFaceRepositoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView face, @NonNull View deleteView) {
    this.rootView = rootView;
    this.face = face;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMultiFaceRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root, so bind gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.recycle_item_multi_face_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMultiFaceRepositoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.view_delete;
      View deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new RecycleItemMultiFaceRepositoryBinding((FrameLayout) rootView, face, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
