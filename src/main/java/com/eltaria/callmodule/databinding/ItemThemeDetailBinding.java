package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.LoadingView;

/** Binds item_theme_detail: one theme page of the feed (cover, player slot, header, actions, like, mute, the collapsed look, the status line, an ad slot). */
public final class ItemThemeDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LoadingView statusView;

  @NonNull
  public final View playPauseArea;

  @NonNull
  public final View touchBlocker;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LottieAnimationView likeAnimationView;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView collapseToggle;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout alternateActionLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View collapsedMask;

  @NonNull
  public final ImageView collapsedCover;

  @NonNull
  public final ImageView collapsedIcon;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView collapsedHint;

  private ItemThemeDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, @NonNull LinearLayout headerLayout, @NonNull TextView hintView, @NonNull LoadingView statusView, @NonNull View playPauseArea, @NonNull View touchBlocker, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView channelText, @NonNull TextView likeText, @NonNull LottieAnimationView likeAnimationView, @NonNull ImageView muteButton, @NonNull ImageView collapseToggle, @NonNull LinearLayout actionLayout, @NonNull LinearLayout alternateActionLayout, @NonNull FrameLayout adContainer, @NonNull View collapsedMask, @NonNull ImageView collapsedCover, @NonNull ImageView collapsedIcon, @NonNull TextView collapsedTitle, @NonNull ImageView collapsedHint) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.hintView = hintView;
    this.statusView = statusView;
    this.playPauseArea = playPauseArea;
    this.touchBlocker = touchBlocker;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.channelText = channelText;
    this.likeText = likeText;
    this.likeAnimationView = likeAnimationView;
    this.muteButton = muteButton;
    this.collapseToggle = collapseToggle;
    this.actionLayout = actionLayout;
    this.alternateActionLayout = alternateActionLayout;
    this.adContainer = adContainer;
    this.collapsedMask = collapsedMask;
    this.collapsedCover = collapsedCover;
    this.collapsedIcon = collapsedIcon;
    this.collapsedTitle = collapsedTitle;
    this.collapsedHint = collapsedHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static ItemThemeDetailBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.view_video_item_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.hint_view;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }
      id = R.id.status_view;
      LoadingView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.play_pause_area;
      View playPauseArea = rootView.findViewById(id);
      if (playPauseArea == null) {
        break missingId;
      }
      id = R.id.touch_blocker;
      View touchBlocker = rootView.findViewById(id);
      if (touchBlocker == null) {
        break missingId;
      }
      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.channel_text;
      TextView channelText = rootView.findViewById(id);
      if (channelText == null) {
        break missingId;
      }
      id = R.id.view_video_item_like;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }
      id = R.id.like_animation_view;
      LottieAnimationView likeAnimationView = rootView.findViewById(id);
      if (likeAnimationView == null) {
        break missingId;
      }
      id = R.id.view_video_item_voice_switch;
      ImageView muteButton = rootView.findViewById(id);
      if (muteButton == null) {
        break missingId;
      }
      id = R.id.collapse_toggle;
      ImageView collapseToggle = rootView.findViewById(id);
      if (collapseToggle == null) {
        break missingId;
      }
      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }
      id = R.id.alternate_action_layout;
      LinearLayout alternateActionLayout = rootView.findViewById(id);
      if (alternateActionLayout == null) {
        break missingId;
      }
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.collapsed_mask;
      View collapsedMask = rootView.findViewById(id);
      if (collapsedMask == null) {
        break missingId;
      }
      id = R.id.collapsed_cover;
      ImageView collapsedCover = rootView.findViewById(id);
      if (collapsedCover == null) {
        break missingId;
      }
      id = R.id.collapsed_icon;
      ImageView collapsedIcon = rootView.findViewById(id);
      if (collapsedIcon == null) {
        break missingId;
      }
      id = R.id.collapsed_title;
      TextView collapsedTitle = rootView.findViewById(id);
      if (collapsedTitle == null) {
        break missingId;
      }
      id = R.id.collapsed_hint;
      ImageView collapsedHint = rootView.findViewById(id);
      if (collapsedHint == null) {
        break missingId;
      }
      return new ItemThemeDetailBinding((FrameLayout) rootView, coverImage, headerLayout, hintView, statusView, playPauseArea, touchBlocker, infoLayout, titleText, channelText, likeText, likeAnimationView, muteButton, collapseToggle, actionLayout, alternateActionLayout, adContainer, collapsedMask, collapsedCover, collapsedIcon, collapsedTitle, collapsedHint);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
