/*
 * Keeps typed references to six children of a layout with a ConstraintLayout root. These are a tab
 * view, a status bar view, an image, a container, a plain view and a pager. inflate builds the
 * tree and passes the root to bind. bind searches the ids in a fixed order. It returns a holder
 * only if all six children exist, and otherwise throws with the name of the first missing one.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.aiface.R;
import com.eltaria.aiface.view.TemplateCategoryTabView;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class FragmentMutilFaceCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TemplateCategoryTabView categoryTabView;

  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout recordLayout;

  /**
   * Typed only as View because bind stores the lookup result without a cast, so any view class
   * works for this id.
   */
  @NonNull
  public final View pageTitleView;

  @NonNull
  public final ViewPager2 contentPager;

  public FragmentMutilFaceCategoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TemplateCategoryTabView categoryTabView, @NonNull FakeStatusBar statusBar,
      @NonNull ImageView backImage, @NonNull LinearLayout recordLayout,
      @NonNull View pageTitleView, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.categoryTabView = categoryTabView;
    this.statusBar = statusBar;
    this.backImage = backImage;
    this.recordLayout = recordLayout;
    this.pageTitleView = pageTitleView;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMutilFaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutilFaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through attachToParent below, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_mutil_face_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutilFaceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path, and id still holds the last
    // id tried when a break leaves it. For example, with ll_record missing, category_tab,
    // fake_status_bar and iv_back are found first, and then ll_record is reported.
    missingId: {
      id = R.id.category_tab;
      TemplateCategoryTabView categoryTabView = (TemplateCategoryTabView) rootView.findViewById(id);
      if (categoryTabView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar statusBar = (FakeStatusBar) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout recordLayout = (LinearLayout) rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.view_page_title;
      // No cast is needed, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View pageTitleView = rootView.findViewById(id);
      if (pageTitleView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 contentPager = (ViewPager2) rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if the layout's root
      // element is any other type.
      return new FragmentMutilFaceCategoryBinding((ConstraintLayout) rootView, categoryTabView,
          statusBar, backImage, recordLayout, pageTitleView, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Executed only after a break, with the message built from the missing view's full resource
    // name.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
