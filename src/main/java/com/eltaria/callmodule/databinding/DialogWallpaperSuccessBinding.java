package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.ActionButtonView;

/** Binds dialog_wallpaper_success: the success title, the action button and the ad container. */
public final class DialogWallpaperSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView actionView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView title;

  private DialogWallpaperSuccessBinding(@NonNull LinearLayout rootView, @NonNull ActionButtonView actionView, @NonNull FrameLayout adContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.adContainer = adContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallpaper_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static DialogWallpaperSuccessBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.action_view;
      ActionButtonView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new DialogWallpaperSuccessBinding((LinearLayout) rootView, actionView, adContainer, title);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
