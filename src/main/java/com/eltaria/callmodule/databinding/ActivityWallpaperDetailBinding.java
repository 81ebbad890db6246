package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.LoadingView;

/** Binds activity_wallpaper_detail: the wallpaper preview, the back and set buttons and the loading view. */
public final class ActivityWallpaperDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final ImageView wallpaperImage;

  private ActivityWallpaperDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull LoadingView loadingView, @NonNull TextView settingButton, @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.settingButton = settingButton;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.setting_button;
      TextView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }
      id = R.id.wallpaper_image;
      ImageView wallpaperImage = rootView.findViewById(id);
      if (wallpaperImage == null) {
        break missingId;
      }
      return new ActivityWallpaperDetailBinding((ConstraintLayout) rootView, backButton, loadingView, settingButton, wallpaperImage);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
