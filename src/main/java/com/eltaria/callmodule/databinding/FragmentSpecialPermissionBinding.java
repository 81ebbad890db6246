/*
 * Binds the fragment_special_permission layout, which exposes no child views. inflate creates the
 * root unattached and passes it to bind. bind only checks the root for null and casts it to
 * FrameLayout.
 */
package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltaria.callmodule.R;

import unnamed.StringDecoder;

public final class FragmentSpecialPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentSpecialPermissionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPermissionBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so this null check is the only validation. It throws with a
    // decoded message rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("QVtXTWNeVEM="));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentSpecialPermissionBinding((FrameLayout) rootView);
  }
}
