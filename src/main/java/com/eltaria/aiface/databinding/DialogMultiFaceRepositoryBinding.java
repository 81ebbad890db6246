/*
 * Gives typed references to the four required child views of the dialog_multi_face_repository
 * layout, among them a RecyclerView, plus the ConstraintLayout root. inflate builds the root and
 * passes it to bind, which finds each child by id in order. bind returns a binding only when every
 * view is present; otherwise it throws with the resource name of the first view that is missing.
 * The binding only finds views, so any adapter or layout manager for the RecyclerView must be set
 * by its caller.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class DialogMultiFaceRepositoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView rlvFace;

  @NonNull
  public final TextView tvFinish;

  public DialogMultiFaceRepositoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEdit, @NonNull RecyclerView rlvFace,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.rlvFace = rlvFace;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiFaceRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiFaceRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multi_face_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiFaceRepositoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is written before each lookup; for example, if iv_close and iv_edit exist but rlv_face
    // does not, the break leaves id at R.id.rlv_face and tv_finish is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rlv_face;
      RecyclerView rlvFace = rootView.findViewById(id);
      if (rlvFace == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogMultiFaceRepositoryBinding((ConstraintLayout) rootView, ivClose, ivEdit,
          rlvFace, tvFinish);
    }
    // getResourceName gives the package:type/entry name of the failing id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
