/*
 * Binds the fragment_theme_show layout. inflate creates the view tree without attaching it, then
 * bind looks up eight child views by id, including two recycler lists and two Lottie animation
 * views. bind hands these views, with the root ConstraintLayout, to the constructor. The
 * constructor takes the views in bind's lookup order, which differs from the field order, so
 * arguments must be matched by name. Only the three-argument inflate exists.
 */
package com.eltaria.callmodule.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.ui.view.LoadFailView;

import unnamed.StringDecoder;

public final class FragmentThemeShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final LinearLayout loadingSetShow;

  @NonNull
  public final TextView lottieText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieViewGuide;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final TextView voiceTip;

  /**
   * Argument order matches the lookups in bind, so contentList and titleList come after the two
   * Lottie views even though contentList is the first child field. The two RecyclerView parameters
   * share a type, and so do the two Lottie and the two TextView parameters. Swapping either member
   * of a pair compiles but binds the wrong view.
   */
  public FragmentThemeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadFailView loadFailView, @NonNull LinearLayout loadingSetShow,
      @NonNull TextView lottieText, @NonNull LottieAnimationView lottieView,
      @NonNull LottieAnimationView lottieViewGuide, @NonNull RecyclerView contentList,
      @NonNull RecyclerView titleList, @NonNull TextView voiceTip) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.loadFailView = loadFailView;
    this.loadingSetShow = loadingSetShow;
    this.lottieText = lottieText;
    this.lottieView = lottieView;
    this.lottieViewGuide = lottieViewGuide;
    this.titleList = titleList;
    this.voiceTip = voiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_theme_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeShowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order and stop at the first missing view, with id holding that view's
    // id at the break. For a layout lacking both lottie_text and tv_voice_tip, the error names
    // lottie_text.
    missingId: {
      id = R.id.loadFailView;
      LoadFailView loadFailView = (LoadFailView) rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.loading_set_show;
      LinearLayout loadingSetShow = (LinearLayout) rootView.findViewById(id);
      if (loadingSetShow == null) {
        break missingId;
      }

      id = R.id.lottie_text;
      TextView lottieText = (TextView) rootView.findViewById(id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottie_view_guide;
      LottieAnimationView lottieViewGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieViewGuide == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView contentList = (RecyclerView) rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.rv_title_list;
      RecyclerView titleList = (RecyclerView) rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView voiceTip = (TextView) rootView.findViewById(id);
      if (voiceTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentThemeShowBinding((ConstraintLayout) rootView, loadFailView,
          loadingSetShow, lottieText, lottieView, lottieViewGuide, contentList, titleList,
          voiceTip);
    }
    // Resolves the missing id to its full resource name and appends it to a decoded message before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
