/*
 * Binds the views of the fragment_fake_category_detail_style_1 layout. inflate builds the view
 * tree detached from any parent and hands the root to bind. bind looks up the refresh layout and
 * the recycler view by id and stores them, with the root, in final fields. Callers go through
 * inflate or bind, since the constructor only stores what it is given.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentFakeCategoryDetailStyle1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentFakeCategoryDetailStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvContent) {
    this.rootView = rootView;
    this.rlvContent = rlvContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeCategoryDetailStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeCategoryDetailStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the call returns the layout root
    // itself and not the parent, while parent still supplies layout params. Attaching is then done
    // by hand, so bind always receives the inflated root. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fake_category_detail_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeCategoryDetailStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first null the break leaves id naming the
    // missing view. If both views are missing, only refresh_layout is reported, because it is
    // checked first.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_content;
      RecyclerView rlvContent = (RecyclerView) rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFakeCategoryDetailStyle1Binding((FrameLayout) rootView, refreshLayout,
          rlvContent);
    }
    // Turns the missing id into its full resource name and appends it to a decoded message, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
