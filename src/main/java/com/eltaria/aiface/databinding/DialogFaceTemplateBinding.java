/*
 * Gives typed, final references to the eight required child views of the dialog_face_template
 * layout and its ConstraintLayout root. The inflate overloads build the root view and hand it to
 * bind. bind checks each child by id in a fixed order and returns a binding only when every lookup
 * succeeds. On the first missing view it stops and throws an exception naming that view's
 * resource. getRoot returns the root the caller shows, and the fields give direct access to the
 * loading views, the video cards and the text controls inside it.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.eltaria.aiface.view.TemplateLoadingAnimView;
import com.eltaria.callmodule.ui.view.LoadingView;

import unnamed.StringDecoder;

public final class DialogFaceTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TemplateLoadingAnimView loadingSetShow;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CardView playerViewParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSetting;

  public DialogFaceTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull CardView cvVideo, @NonNull ImageView ivClose,
      @NonNull TemplateLoadingAnimView loadingSetShow, @NonNull LoadingView loadingView,
      @NonNull CardView playerViewParent, @NonNull TextView tvMore,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.cvVideo = cvVideo;
    this.ivClose = ivClose;
    this.loadingSetShow = loadingSetShow;
    this.loadingView = loadingView;
    this.playerViewParent = playerViewParent;
    this.tvMore = tvMore;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, keeps the parent's layout
    // params and still lets bind run on the bare root. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_face_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several views are missing; only the
    // first failure is named, because the break skips every later check.
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading_set_show;
      // Must be the custom TemplateLoadingAnimView type; the assignment from findViewById casts to
      // it, and a view of another type under this id throws ClassCastException.
      TemplateLoadingAnimView loadingSetShow = rootView.findViewById(id);
      if (loadingSetShow == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_view_parent;
      CardView playerViewParent = rootView.findViewById(id);
      if (playerViewParent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogFaceTemplateBinding((ConstraintLayout) rootView, clDialog, cvVideo, ivClose,
          loadingSetShow, loadingView, playerViewParent, tvMore, tvSetting);
    }
    // Turns the failing id into its full resource name for the exception message, which appends it
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
