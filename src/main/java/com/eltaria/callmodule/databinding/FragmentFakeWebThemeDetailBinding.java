/*
 * Binds the fragment_fake_web_theme_detail layout. inflate creates the view tree unattached, and
 * bind finds six child views by id and passes them, with the root ConstraintLayout, to the
 * constructor. bind aborts with a NullPointerException naming the first absent view. Every field
 * is final, so a binding always refers to the views under the one root it was built from.
 */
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
import com.eltaria.callmodule.ui.view.CallShowSettingAnimView;
import com.eltaria.callmodule.ui.view.LoadingView;

import unnamed.StringDecoder;

public final class FragmentFakeWebThemeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout playerViewParent;

  @NonNull
  public final CallShowSettingAnimView settingAnim;

  /**
   * Parameter order follows the id lookups in bind, not the field order: downloadText is declared
   * first among the child fields but passed last. The two ImageView parameters share a type, so
   * swapping them would still compile but would bind the wrong views.
   */
  public FragmentFakeWebThemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSetting, @NonNull ImageView ivThumbnail,
      @NonNull LoadingView loadingView, @NonNull FrameLayout playerViewParent,
      @NonNull CallShowSettingAnimView settingAnim, @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.downloadText = downloadText;
    this.ivSetting = ivSetting;
    this.ivThumbnail = ivThumbnail;
    this.loadingView = loadingView;
    this.playerViewParent = playerViewParent;
    this.settingAnim = settingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeWebThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeWebThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the layout root; parent here only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_fake_web_theme_detail, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeWebThemeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null, leaving id set to that view's
    // id. If both iv_setting and tv_download are missing, only iv_setting is reported.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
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

      id = R.id.setting_anim;
      CallShowSettingAnimView settingAnim = (CallShowSettingAnimView) rootView.findViewById(id);
      if (settingAnim == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = (TextView) rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFakeWebThemeDetailBinding((ConstraintLayout) rootView, ivSetting,
          ivThumbnail, loadingView, playerViewParent, settingAnim, downloadText);
    }
    // Appends the missing view's full resource name to a decoded message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
