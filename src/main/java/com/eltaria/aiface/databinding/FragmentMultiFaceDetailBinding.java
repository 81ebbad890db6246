/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout: a status
 * bar view, an image, a container, a list and a text view. inflate builds the tree and hands it to
 * bind. bind checks each child in order and constructs the holder only if all five exist.
 * Otherwise it throws with the resource name of the first absent one, so a partially bound
 * instance cannot be produced.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class FragmentMultiFaceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout faceRepository;

  @NonNull
  public final RecyclerView faceList;

  @NonNull
  public final TextView startSwapButton;

  public FragmentMultiFaceDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FakeStatusBar statusBar, @NonNull ImageView image,
      @NonNull LinearLayout faceRepository, @NonNull RecyclerView faceList,
      @NonNull TextView startSwapButton) {
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.image = image;
    this.faceRepository = faceRepository;
    this.faceList = faceList;
    this.startSwapButton = startSwapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast layout root that bind received, not a looked-up child.
    return rootLayout;
  }

  @NonNull
  public static FragmentMultiFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching is controlled only by attachToParent below;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_multi_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiFaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set to the failing lookup gives one shared error path. If both
    // ll_face_repository and tv_start_swap are missing, only ll_face_repository is named because
    // the search stops there.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar statusBar = (FakeStatusBar) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_face_repository;
      LinearLayout faceRepository = (LinearLayout) rootView.findViewById(id);
      if (faceRepository == null) {
        break missingId;
      }

      id = R.id.rlv_face;
      RecyclerView faceList = (RecyclerView) rootView.findViewById(id);
      if (faceList == null) {
        break missingId;
      }

      id = R.id.tv_start_swap;
      TextView startSwapButton = (TextView) rootView.findViewById(id);
      if (startSwapButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMultiFaceDetailBinding((ConstraintLayout) rootView, statusBar, image,
          faceRepository, faceList, startSwapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break and names the missing view by its full resource name.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
