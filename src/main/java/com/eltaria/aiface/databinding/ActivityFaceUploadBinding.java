package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

/**
 * Binds activity_face_upload: the back button, the waiting and error layouts, the upload-again button with its animation, and the ad container.
 */
public final class ActivityFaceUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final LottieAnimationView lavBtnAnim;

  @NonNull
  public final FrameLayout flSplashContainer;

  public ActivityFaceUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout layoutWaiting, @NonNull LinearLayout layoutError, @NonNull TextView btnUpload, @NonNull LottieAnimationView lavBtnAnim, @NonNull FrameLayout flSplashContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutWaiting = layoutWaiting;
    this.layoutError = layoutError;
    this.btnUpload = btnUpload;
    this.lavBtnAnim = lavBtnAnim;
    this.flSplashContainer = flSplashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceUploadBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      LinearLayout layoutWaiting = (LinearLayout) rootView.findViewById(id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = (LinearLayout) rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = (TextView) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.lav_btn_anim;
      LottieAnimationView lavBtnAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lavBtnAnim == null) {
        break missingId;
      }

      id = R.id.fl_splash_container;
      FrameLayout flSplashContainer = (FrameLayout) rootView.findViewById(id);
      if (flSplashContainer == null) {
        break missingId;
      }

      return new ActivityFaceUploadBinding((ConstraintLayout) rootView, ivBack, layoutWaiting, layoutError, btnUpload, lavBtnAnim, flSplashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
