package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.eltaria.aiface.view.TemplateLoadingAnimView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

/**
 * Binds fragment_template_detail_list: the vertical pager of template videos in its refresh layout, the status view, and the face bar (the two lists of stored faces, the edit toggle and the two swap buttons).
 */
public final class FragmentTemplateDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TemplateLoadingAnimView statusView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView editToggle;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView tagFilterButton;

  public FragmentTemplateDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager, @NonNull TemplateLoadingAnimView statusView, @NonNull LinearLayout categoryLayout, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView editToggle, @NonNull TextView filterButton, @NonNull TextView tagFilterButton) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.statusView = statusView;
    this.categoryLayout = categoryLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.editToggle = editToggle;
    this.filterButton = filterButton;
    this.tagFilterButton = tagFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailListBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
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

      id = R.id.loading_set_show;
      TemplateLoadingAnimView statusView = (TemplateLoadingAnimView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout categoryLayout = (LinearLayout) rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.rlv_face_first;
      RecyclerView firstList = (RecyclerView) rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.rlv_face;
      RecyclerView secondList = (RecyclerView) rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editToggle = (TextView) rootView.findViewById(id);
      if (editToggle == null) {
        break missingId;
      }

      id = R.id.tv_start_swap;
      TextView filterButton = (TextView) rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.tv_start_swap_other;
      TextView tagFilterButton = (TextView) rootView.findViewById(id);
      if (tagFilterButton == null) {
        break missingId;
      }

      return new FragmentTemplateDetailListBinding((ConstraintLayout) rootView, refreshLayout, viewPager, statusView, categoryLayout, firstList, secondList, editToggle, filterButton, tagFilterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
