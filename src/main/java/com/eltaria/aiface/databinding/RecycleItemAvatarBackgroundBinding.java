/*
 * Binds one list-item view tree rooted in a ConstraintLayout and holds typed references to a Group
 * and three ImageViews inside it. inflate builds the tree from recycle_item_avatar_background and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all four are found. Every field is final and set once, so a binding always reflects the
 * tree it came from.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class RecycleItemAvatarBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backgroundSelect;

  @NonNull
  public final ImageView select;

  public RecycleItemAvatarBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView avatar, @NonNull ImageView backgroundSelect,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.group = group;
    this.avatar = avatar;
    this.backgroundSelect = backgroundSelect;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAvatarBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters without attaching the
    // view, so bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.recycle_item_avatar_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAvatarBackgroundBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; if
    // group_select is found but iv_avatar is not, id equals R.id.iv_avatar at the break.
    missingId: {
      id = R.id.group_select;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_select;
      ImageView backgroundSelect = rootView.findViewById(id);
      if (backgroundSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-id error.
      return new RecycleItemAvatarBackgroundBinding((ConstraintLayout) rootView, group, avatar,
          backgroundSelect, select);
    }
    // The failing id becomes its resource name, and the exception message is a decoded prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
