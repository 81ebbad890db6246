package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eltaria.callmodule.R;

/** Binds dialog_default_call_tip: the tip and its two buttons. */
public final class DialogDefaultCallTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView grantButton;

  @NonNull
  public final TextView cancelButton;

  private DialogDefaultCallTipBinding(@NonNull LinearLayout rootView, @NonNull TextView grantButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.grantButton = grantButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultCallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_default_call_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static DialogDefaultCallTipBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.grant_button;
      TextView grantButton = rootView.findViewById(id);
      if (grantButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      return new DialogDefaultCallTipBinding((LinearLayout) rootView, grantButton, cancelButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
