package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.eltaria.aiface.multiface.view.MultiSwapProgressView;

import unnamed.StringDecoder;

/**
 * Binds activity_multi_swap_success_detail (the group-photo result page): the result picture, the
 * close and download buttons and the progress line.
 */
public final class ActivityMultiSwapSuccessDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final MultiSwapProgressView previewView;

  public ActivityMultiSwapSuccessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView templateImage, @NonNull ImageView closeButton,
      @NonNull TextView downloadButton, @NonNull MultiSwapProgressView previewView) {
    this.rootView = rootView;
    this.templateImage = templateImage;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_swap_success_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSwapSuccessDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_template;
      ImageView templateImage = (ImageView) rootView.findViewById(id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadButton = (TextView) rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      MultiSwapProgressView previewView = (MultiSwapProgressView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      return new ActivityMultiSwapSuccessDetailBinding((ConstraintLayout) rootView, templateImage,
          closeButton, downloadButton, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
