/*
 * Builds a typed view holder for the activity_swap_success_detail layout, with a ConstraintLayout
 * root, a FakeStatusBar, a FrameLayout container and a back ImageView. inflate creates the layout
 * detached and bind fills the fields by id. Construction happens only when all three children
 * resolve, and otherwise bind throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivitySwapSuccessDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  public ActivitySwapSuccessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapSuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_swap_success_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapSuccessDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // id is reassigned before each search, so the code after this block reports whichever view was
    // being looked up when the break fired. For example, a layout lacking only iv_back reports
    // R.id.iv_back.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout, or this cast throws.
      return new ActivitySwapSuccessDetailBinding((ConstraintLayout) rootView, fakeStatusBar,
          flContainer, ivBack);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
