/*
 * Binds the fragment_incall_menu layout, whose one looked-up child is a RecyclerView stored beside
 * the root FrameLayout. Only the three-argument inflate exists, so callers must give the parent
 * and say whether to attach. bind throws if the recycler view is absent and casts the root to
 * FrameLayout.
 */
package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.callmodule.R;

import unnamed.StringDecoder;

public final class FragmentIncallMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView incallMenuRv;

  public FragmentIncallMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView incallMenuRv) {
    this.rootView = rootView;
    this.incallMenuRv = incallMenuRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root rather than the parent.
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_incall_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncallMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incallMenuRv;
      RecyclerView incallMenuRv = (RecyclerView) rootView.findViewById(id);
      if (incallMenuRv == null) {
        break missingId;
      }

      return new FragmentIncallMenuBinding((FrameLayout) rootView, incallMenuRv);
    }
    // This is reached only when incallMenuRv is absent; the thrown message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
