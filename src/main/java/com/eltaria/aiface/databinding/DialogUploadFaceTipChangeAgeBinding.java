/*
 * Wraps the inflated upload-face-tip dialog layout as typed references to its close icon, confirm
 * text and title text. Either inflate method builds the view tree from the layout resource and
 * hands it to bind. bind looks up each child by id in a fixed order and constructs the holder only
 * once all three are found. getRoot returns the same FrameLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class DialogUploadFaceTipChangeAgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  public DialogUploadFaceTipChangeAgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFaceTipChangeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFaceTipChangeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens just below, so with attachToParent true
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_face_tip_change_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFaceTipChangeAgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run close, confirm, title, so if several are absent the first in this order is the
      // one reported.
      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogUploadFaceTipChangeAgeBinding((FrameLayout) rootView, closeButton,
          confirmText, titleText);
    }
    // id still holds the id of the view that failed, and its full resource name is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")).concat(missingId));
  }
}
