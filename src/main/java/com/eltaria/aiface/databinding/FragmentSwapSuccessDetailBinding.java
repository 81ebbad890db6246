package com.eltaria.aiface.databinding;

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
import com.eltaria.aiface.view.TemplateLoadingAnimView;
import com.eltaria.callmodule.ui.view.LoadingView;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

/**
 * Binds fragment_swap_success_detail: the result video's cover and container, the setting animation, the loading view, and the set-as-call-show and save buttons.
 */
public final class FragmentSwapSuccessDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TemplateLoadingAnimView videoPlayer;

  @NonNull
  public final LoadingView statusView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView saveButton;

  public FragmentSwapSuccessDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover, @NonNull FrameLayout container, @NonNull TemplateLoadingAnimView videoPlayer, @NonNull LoadingView statusView, @NonNull TextView shareButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cover = cover;
    this.container = container;
    this.videoPlayer = videoPlayer;
    this.statusView = statusView;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_success_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapSuccessDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_set_show;
      TemplateLoadingAnimView videoPlayer = (TemplateLoadingAnimView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView statusView = (LoadingView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_set_call_show;
      TextView shareButton = (TextView) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveButton = (TextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentSwapSuccessDetailBinding((ConstraintLayout) rootView, cover, container, videoPlayer, statusView, shareButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
