/*
 * Keeps typed references to the views of one layout so callers can use fields instead of repeated
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind looks up each required child by id and either returns a complete instance or
 * throws. Every field is assigned once in the constructor, and bind builds an instance only after
 * all lookups succeed, so no field is ever null.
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

public final class FragmentChangeHairBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final FrameLayout demoContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView titleImage;

  /**
   * Holds the same object as rootScrollView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FrameLayout videoTexture;

  public FragmentChangeHairBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull FrameLayout demoContainer, @NonNull ImageView backgroundImage,
      @NonNull ImageView buttonImage, @NonNull ImageView titleImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView descText,
      @NonNull FrameLayout videoTexture) {
    this.rootScrollView = rootScrollView;
    this.demoContainer = demoContainer;
    this.backgroundImage = backgroundImage;
    this.buttonImage = buttonImage;
    this.titleImage = titleImage;
    this.scrollView = scrollView;
    this.descText = descText;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentChangeHairBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching
    // happens separately below. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_change_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeHairBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below. id always holds the last id
    // tried, so the message names the first missing view in lookup order: if iv_bg and tv_desc are
    // both absent, the search stops at iv_bg and only that name is reported.
    missingId: {
      id = R.id.fl_demo;
      FrameLayout demoContainer = (FrameLayout) rootView.findViewById(id);
      if (demoContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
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

      // There is no lookup here, so a layout whose root is not a NestedScrollView fails with
      // ClassCastException instead of the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_desc;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.video_texture;
      FrameLayout videoTexture = (FrameLayout) rootView.findViewById(id);
      if (videoTexture == null) {
        break missingId;
      }

      return new FragmentChangeHairBinding((NestedScrollView) rootView, demoContainer,
          backgroundImage, buttonImage, titleImage, scrollView, descText, videoTexture);
    }
    // Reached only through a break; turns the numeric id into its full package:type/entry resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
