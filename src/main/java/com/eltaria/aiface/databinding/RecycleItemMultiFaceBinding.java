/*
 * Binds a list item rooted in a ConstraintLayout to four children: a FrameLayout, two ImageViews
 * and a TextView. inflate builds the tree from recycle_item_multi_face and hands it to bind. bind
 * looks the children up in a fixed order and builds the binding only when all are present. Every
 * field is final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class RecycleItemMultiFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout userFace;

  @NonNull
  public final ImageView templateFace;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView tip;

  public RecycleItemMultiFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout userFace, @NonNull ImageView templateFace, @NonNull ImageView userImage,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.userFace = userFace;
    this.templateFace = templateFace;
    this.userImage = userImage;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMultiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.recycle_item_multi_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMultiFaceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The first failed lookup breaks out with id still set; if fl_user_face and iv_template_face
    // are found but iv_user_face is not, the error names R.id.iv_user_face.
    missingId: {
      id = R.id.fl_user_face;
      FrameLayout userFace = rootView.findViewById(id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.iv_template_face;
      ImageView templateFace = rootView.findViewById(id);
      if (templateFace == null) {
        break missingId;
      }

      id = R.id.iv_user_face;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type fails here
      // with a ClassCastException.
      return new RecycleItemMultiFaceBinding((ConstraintLayout) rootView, userFace, templateFace,
          userImage, tip);
    }
    // The message is a decoded prefix followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
