package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.eltaria.callmodule.R;
import com.google.android.material.tabs.TabLayout;

/** Binds fragment_call_show_tab: the tab strip, the pager of the two tabs and the ad slot. */
public final class FragmentCallShowTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout adContainer;

  private FragmentCallShowTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallShowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallShowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_show_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static FragmentCallShowTabBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      return new FragmentCallShowTabBinding((LinearLayout) rootView, tabLayout, viewPager, adContainer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
