package com.eltaria.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.LoadingView;
import com.google.android.material.tabs.TabLayout;

/** Binds fragment_common_classify: the category tabs and the pager of one theme list per category. */
public final class FragmentCommonClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LoadingView loadingView;

  private FragmentCommonClassifyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the layout lacks. */
  @NonNull
  public static FragmentCommonClassifyBinding bind(@NonNull View rootView) {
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
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      return new FragmentCommonClassifyBinding((LinearLayout) rootView, tabLayout, viewPager, loadingView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
