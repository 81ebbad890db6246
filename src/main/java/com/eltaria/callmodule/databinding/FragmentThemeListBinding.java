/*
 * Binds the fragment_theme_list layout. inflate creates the view tree unattached, and bind looks
 * up the refresh container, the load-failure view, the loading view and the list by id. It then
 * builds the binding with the root FrameLayout. Only the three-argument inflate exists. All fields
 * are final, so a binding always refers to views under the single root it was built from.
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
import com.eltaria.callmodule.ui.view.LoadFailView;
import com.eltaria.callmodule.ui.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentThemeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvThemeList;

  public FragmentThemeListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout listRefresh, @NonNull LoadFailView loadFailView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvThemeList) {
    this.rootView = rootView;
    this.listRefresh = listRefresh;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.rvThemeList = rvThemeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root; parent only supplies
    // layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so at the first null it still holds that view's id.
    // If both loadFailView and rv_theme_list are missing, only loadFailView is reported, because
    // it is searched first.
    missingId: {
      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      LoadFailView loadFailView = (LoadFailView) rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_theme_list;
      RecyclerView rvThemeList = (RecyclerView) rootView.findViewById(id);
      if (rvThemeList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentThemeListBinding((FrameLayout) rootView, listRefresh, loadFailView,
          loadingView, rvThemeList);
    }
    // Appends the missing view's full resource name to a decoded message, so the exception
    // identifies which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
