package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.media.VideoTextureView;

/** Binds view_video_player: the video surface and the cover shown before the first frame. */
public final class ViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoTextureView textureView;

  @NonNull
  public final ImageView coverView;

  private ViewVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoTextureView textureView, @NonNull ImageView coverView) {
    this.rootView = rootView;
    this.textureView = textureView;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.texture_view;
      VideoTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }
      id = R.id.cover_view;
      ImageView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }
      return new ViewVideoPlayerBinding((FrameLayout) rootView, textureView, coverView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
