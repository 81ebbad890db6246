/*
 * Gives typed access to the views of the shiguang_activity_effects_filter layout through final
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * seven children by id, casts the root to ConstraintLayout and passes everything to the
 * constructor. bind can also be called on a tree inflated elsewhere. If any child is absent, it
 * throws rather than return a partial binding.
 */
package com.norvonor.corpu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvonor.corpu.R;

import unnamed.StringDecoder;

public final class ShiguangActivityEffectsFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flFooter;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rlvFilter;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNext;

  public ShiguangActivityEffectsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flFooter, @NonNull FrameLayout flImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull RecyclerView rlvFilter, @NonNull TextView tvDownload,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flFooter = flFooter;
    this.flImg = flImg;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlvFilter = rlvFilter;
    this.tvDownload = tvDownload;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The preview image under the name the activity reads. */
  @NonNull
  public ImageView getPreviewImage() {
    return ivImg;
  }

  @NonNull
  public static ShiguangActivityEffectsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiguangActivityEffectsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent without adding the view yet. Attaching happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shiguang_activity_effects_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiguangActivityEffectsFilterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id that was not found. For example, if iv_img is absent, the three earlier
    // lookups succeeded and id equals R.id.iv_img when control reaches the throw.
    missingId: {
      id = R.id.fl_footer;
      LinearLayout flFooter = rootView.findViewById(id);
      if (flFooter == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlv_filter;
      RecyclerView rlvFilter = rootView.findViewById(id);
      if (rlvFilter == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ShiguangActivityEffectsFilterBinding((ConstraintLayout) rootView, flFooter, flImg,
          ivBack, ivImg, rlvFilter, tvDownload, tvNext);
    }
    // Reached only through a break, so getResourceName turns the failing id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name, which points at the exact
    // view id missing from the layout.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
