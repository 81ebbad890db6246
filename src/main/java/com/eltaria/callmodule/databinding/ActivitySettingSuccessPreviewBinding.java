package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.LoadingView;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivitySettingSuccessPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout playerViewParent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFlowTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatchOther;

  public ActivitySettingSuccessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivAvatar,
      @NonNull LoadingView loadingView, @NonNull FrameLayout playerViewParent,
      @NonNull TextView tvChange, @NonNull TextView tvFlowTip, @NonNull TextView tvName,
      @NonNull TextView tvWatchOther) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAvatar = ivAvatar;
    this.loadingView = loadingView;
    this.playerViewParent = playerViewParent;
    this.tvChange = tvChange;
    this.tvFlowTip = tvFlowTip;
    this.tvName = tvName;
    this.tvWatchOther = tvWatchOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSuccessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSuccessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_success_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSuccessPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_view_parent;
      FrameLayout playerViewParent = (FrameLayout) rootView.findViewById(id);
      if (playerViewParent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_flow_tip;
      TextView tvFlowTip = (TextView) rootView.findViewById(id);
      if (tvFlowTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_watch_other;
      TextView tvWatchOther = (TextView) rootView.findViewById(id);
      if (tvWatchOther == null) {
        break missingId;
      }

      return new ActivitySettingSuccessPreviewBinding((ConstraintLayout) rootView, fakeStatusBar,
          ivAvatar, loadingView, playerViewParent, tvChange, tvFlowTip, tvName, tvWatchOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
