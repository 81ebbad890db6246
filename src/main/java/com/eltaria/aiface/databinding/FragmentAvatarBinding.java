/*
 * Holds typed references to the avatar fragment's refresh container and list, resolved from its
 * FrameLayout root. inflate builds the layout and delegates to bind. bind searches the tree for
 * the SmartRefreshLayout first and then the RecyclerView. The holder is created only when both are
 * found; otherwise a NullPointerException names the missing id.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters arrive refresh layout first, then list, matching bind's lookup order rather than
   * field order.
   */
  public FragmentAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView avatarList) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after the refresh layout was found, so if both views are missing the error
      // names refresh_layout.
      id = R.id.rlv_avatar;
      RecyclerView avatarList = (RecyclerView) rootView.findViewById(id);
      if (avatarList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, even after both
      // lookups have succeeded.
      return new FragmentAvatarBinding((FrameLayout) rootView, refreshLayout, avatarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")).concat(missingId));
  }
}
