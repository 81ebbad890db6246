/*
 * Binds the beauty fragment layout, whose root is a NestedScrollView, to its demo frame,
 * background, button and title images, description text and a FrameLayout stored as videoTexture.
 * inflate expands the layout and passes it to bind, which looks up each child by id and builds the
 * holder once all six lookups succeed. scrollView needs no lookup because it is the root itself,
 * so it and rootView refer to the same object.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class FragmentBeautyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final FrameLayout demoFrame;

  /**
   * This is the same instance as rootView. bind assigns the root directly rather than searching
   * for a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final FrameLayout videoTexture;

  public FragmentBeautyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout demoFrame, @NonNull ImageView bgImage, @NonNull ImageView buttonImage,
      @NonNull ImageView titleImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView descText, @NonNull FrameLayout videoTexture) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.buttonImage = buttonImage;
    this.demoFrame = demoFrame;
    this.scrollView = scrollView;
    this.descText = descText;
    this.titleImage = titleImage;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fl_demo;
      FrameLayout demoFrame = (FrameLayout) rootView.findViewById(id);
      if (demoFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView buttonImage = (ImageView) rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // No id is set for this step, so it can never be the reported missing view. The cast just
      // reuses the root.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_desc;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.video_texture;
      // The view is cast to FrameLayout, so the layout must declare a FrameLayout or subclass
      // under this id; another type throws ClassCastException.
      FrameLayout videoTexture = (FrameLayout) rootView.findViewById(id);
      if (videoTexture == null) {
        break missingId;
      }

      return new FragmentBeautyBinding((NestedScrollView) rootView, demoFrame, bgImage, buttonImage,
          titleImage, scrollView, descText, videoTexture);
    }
    // id still holds the last attempted lookup, for example tv_desc if the description is missing.
    // Its resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")).concat(missingId));
  }
}
