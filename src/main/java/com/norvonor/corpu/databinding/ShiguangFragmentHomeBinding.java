/*
 * Binds the shiguang_fragment_home layout, whose one required child is a RecyclerView under a
 * ConstraintLayout root. Inflation goes through inflate to bind, which fails fast if the list view
 * is absent.
 */
package com.norvonor.corpu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvonor.corpu.R;

import unnamed.StringDecoder;

public final class ShiguangFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvEffect;

  public ShiguangFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvEffect) {
    this.rootView = rootView;
    this.rlvEffect = rlvEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiguangFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiguangFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shiguang_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiguangFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up the child view; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, the only way to reach the throw is a null result for R.id.rlv_effect.
    missingId: {
      id = R.id.rlv_effect;
      RecyclerView rlvEffect = rootView.findViewById(id);
      if (rlvEffect == null) {
        break missingId;
      }

      return new ShiguangFragmentHomeBinding((ConstraintLayout) rootView, rlvEffect);
    }
    // The exception message carries the resource name of rlv_effect, since id is never changed
    // after that one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")
        .concat(missingId));
  }
}
