/*
 * Gives typed, final references to the views of the dialog_face_new_user layout, so callers need
 * no lookups of their own. Both inflate overloads build the root view and pass it to bind. bind
 * looks up thirteen required child views by id in a fixed order and builds the binding only when
 * every one is found. A missing view ends the lookup and throws, so no half-filled binding is ever
 * returned. Every field is set once in the constructor, so each binding stays tied to the one view
 * tree it was built from.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.eltaria.aiface.view.TemplateLoadingAnimView;
import com.eltaria.callmodule.ui.view.LoadingView;

import unnamed.StringDecoder;

public final class DialogFaceNewUserBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final Group groupNewUserBtn;

  @NonNull
  public final Group groupOldUserBtn;

  @NonNull
  public final TemplateLoadingAnimView loadingSetShow;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CardView playerViewParent;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final View viewMoreLine;

  @NonNull
  public final View viewShadow;

  public DialogFaceNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull CardView cvVideo,
      @NonNull Group groupNewUserBtn, @NonNull Group groupOldUserBtn,
      @NonNull TemplateLoadingAnimView loadingSetShow, @NonNull LoadingView loadingView,
      @NonNull CardView playerViewParent, @NonNull TextView tvBoy, @NonNull TextView tvGirl,
      @NonNull TextView tvMore, @NonNull TextView tvSwap, @NonNull View viewMoreLine,
      @NonNull View viewShadow) {
    // The constructor stores what it is given without checks; only bind guarantees these
    // references are non-null and come from one tree.
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.cvVideo = cvVideo;
    this.groupNewUserBtn = groupNewUserBtn;
    this.groupOldUserBtn = groupOldUserBtn;
    this.loadingSetShow = loadingSetShow;
    this.loadingView = loadingView;
    this.playerViewParent = playerViewParent;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvMore = tvMore;
    this.tvSwap = tvSwap;
    this.viewMoreLine = viewMoreLine;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated by a parent container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the next step. When attachToParent is true the parent must be non-null, or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_face_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both overloads return the same
    // kind of fully checked binding.
    return bind(root);
  }

  @NonNull
  public static DialogFaceNewUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id names the failing view. For
    // example, if cl_dialog and cv_video are found but group_new_user_btn is not, id equals
    // R.id.group_new_user_btn and the later lookups are skipped.
    missingId: {
      id = R.id.cl_dialog;
      // findViewById checks the root itself and then its descendants, returning the first match or
      // null.
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.group_new_user_btn;
      Group groupNewUserBtn = rootView.findViewById(id);
      if (groupNewUserBtn == null) {
        break missingId;
      }

      id = R.id.group_old_user_btn;
      Group groupOldUserBtn = rootView.findViewById(id);
      if (groupOldUserBtn == null) {
        break missingId;
      }

      id = R.id.loading_set_show;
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

      id = R.id.tv_boy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = rootView.findViewById(id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.view_more_line;
      View viewMoreLine = rootView.findViewById(id);
      if (viewMoreLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogFaceNewUserBinding((ConstraintLayout) rootView, clDialog, cvVideo,
          groupNewUserBtn, groupOldUserBtn, loadingSetShow, loadingView, playerViewParent, tvBoy,
          tvGirl, tvMore, tvSwap, viewMoreLine, viewShadow);
    }
    // Turns the numeric id left by the break into its full resource name of the form
    // package:type/entry, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
