/*
 * Binds the change-age fragment layout, rooted at a NestedScrollView, to its demo frame,
 * background, button and title images, a Lottie flash animation and description text. inflate
 * expands the layout and passes the tree to bind. bind resolves six children by id in a fixed
 * order and builds the holder only when every one is found. scrollView is not looked up; it is the
 * root itself, so scrollView and rootView are the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class FragmentChangeAgeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final FrameLayout demoFrame;

  @NonNull
  public final LottieAnimationView flashAnimation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView titleImage;

  /**
   * Parameter order follows bind: demo frame and images first, then the animation, then the root
   * again as scrollView, then the text.
   */
  public FragmentChangeAgeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout demoFrame, @NonNull ImageView bgImage, @NonNull ImageView buttonImage,
      @NonNull ImageView titleImage, @NonNull LottieAnimationView flashAnimation,
      @NonNull NestedScrollView scrollView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.buttonImage = buttonImage;
    this.demoFrame = demoFrame;
    this.flashAnimation = flashAnimation;
    this.scrollView = scrollView;
    this.descText = descText;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAgeBinding bind(@NonNull View rootView) {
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

      id = R.id.lottie_flash;
      // The view is cast to LottieAnimationView, so the layout must declare that class or a
      // subclass under this id, or the cast throws ClassCastException.
      LottieAnimationView flashAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (flashAnimation == null) {
        break missingId;
      }

      // This reuses the root without setting id, so a failure report never points at the scroll
      // view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_desc;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      return new FragmentChangeAgeBinding((NestedScrollView) rootView, demoFrame, bgImage,
          buttonImage, titleImage, flashAnimation, scrollView, descText);
    }
    // This is reached only through a break, and id is the first missing child in lookup order. For
    // example, if both the animation and the text are absent, lottie_flash is reported because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")).concat(missingId));
  }
}
