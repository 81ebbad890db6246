/*
 * Binds a layout with a ConstraintLayout root to three typed children: a loading view, a refresh
 * container and a pager. inflate creates the tree and delegates to bind. bind looks the children
 * up in order and builds the holder only when all three are found, otherwise it throws with the
 * first missing id.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.aiface.R;
import com.eltaria.aiface.view.TemplateLoadingAnimView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentMultiFaceDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TemplateLoadingAnimView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMultiFaceDetailListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TemplateLoadingAnimView loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMultiFaceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiFaceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_face_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiFaceDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id equal to the one that
    // failed. If loading_set_show is absent, that name is reported and neither refresh_layout nor
    // vp_video is searched.
    missingId: {
      id = R.id.loading_set_show;
      TemplateLoadingAnimView loadingView = (TemplateLoadingAnimView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentMultiFaceDetailListBinding((ConstraintLayout) rootView, loadingView,
          refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; the resource name of the missing id ends the message.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
