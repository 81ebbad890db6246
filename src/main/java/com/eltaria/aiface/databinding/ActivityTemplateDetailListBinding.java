/*
 * Builds a typed view holder for the activity_template_detail_list layout: a FakeStatusBar, a
 * FragmentContainerView, a back ImageView and an ad FrameLayout under a ConstraintLayout root. The
 * inflate overloads inflate the layout and then call bind, which checks each child in order and
 * builds the binding only if all four exist. Field names do not always match the layout ids, as
 * the fragment container shows. Once constructed, the binding's fields are fixed and non-null.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityTemplateDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * Takes the views exactly as passed; no id checks happen on this path.
   */
  public ActivityTemplateDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivBack, @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the addView below performs the attach only on
    // request, so a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_template_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailListBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // After any break, id holds the id of the view that was not found, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // The fragmentContainer field is resolved through R.id.fl_container, so this lookup depends
      // on that id in the layout, not on an id named after the field.
      id = R.id.fl_container;
      // The view under fl_container must be a FragmentContainerView, or the cast throws
      // ClassCastException.
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = (FrameLayout) rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost view to be a ConstraintLayout.
      return new ActivityTemplateDetailListBinding((ConstraintLayout) rootView, fakeStatusBar,
          fragmentContainer, ivBack, splashAdContainer);
    }
    // The error text is the decoded prefix followed by the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
