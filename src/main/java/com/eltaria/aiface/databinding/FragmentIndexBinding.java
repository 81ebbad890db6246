/*
 * Binds a layout with a scrolling root to three typed children: a banner, a status bar view and a
 * list. inflate creates the tree and passes its root to bind. bind resolves the children in a
 * fixed order and throws on the first one that is absent.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.calvevan.major.base.view.FakeStatusBar;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentIndexBinding(@NonNull NestedScrollView rootScrollView, @NonNull Banner banner,
      @NonNull FakeStatusBar statusBar, @NonNull RecyclerView recyclerView) {
    this.rootScrollView = rootScrollView;
    this.banner = banner;
    this.statusBar = statusBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; it is done below only when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break exits the block it holds the id that
    // failed. For example, a layout lacking rv is reported as rv after banner and fake_status_bar
    // were found.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar statusBar = (FakeStatusBar) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView and throws ClassCastException
      // otherwise.
      return new FragmentIndexBinding((NestedScrollView) rootView, banner, statusBar, recyclerView
  );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break; the message ends with the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
