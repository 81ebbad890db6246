package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.eltaria.aiface.view.TemplateCategoryTabView;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

/**
 * Binds fragment_template_category: the category tabs, the pager of template lists and the help button.
 */
public final class FragmentTemplateCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateCategoryTabView tabView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView helpButton;

  public FragmentTemplateCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateCategoryTabView tabView, @NonNull ViewPager2 viewPager, @NonNull ImageView helpButton) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.viewPager = viewPager;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCategoryBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.category_tab;
      TemplateCategoryTabView tabView = (TemplateCategoryTabView) rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView helpButton = (ImageView) rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      return new FragmentTemplateCategoryBinding((ConstraintLayout) rootView, tabView, viewPager, helpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
