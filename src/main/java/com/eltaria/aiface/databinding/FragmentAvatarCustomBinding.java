/*
 * Binds the custom-avatar fragment layout, rooted at a NestedScrollView, to fields for a
 * first-name editor and its label, an avatar frame and background image, a background list and its
 * container, an edit container and a download text. inflate expands the layout resource,
 * optionally attaches it, then passes it to bind. bind resolves each of the eight children by id
 * and builds the holder. It stops at the first child it cannot find and reports that id, so no
 * holder is returned with a field left unset.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class FragmentAvatarCustomBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final RecyclerView bgList;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Constructor parameters follow bind's lookup order, which is alphabetical by id name, not field
   * declaration order. Anyone calling it positionally must pass the EditText right after the root,
   * then the avatar frame, and so on.
   */
  public FragmentAvatarCustomBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText firstNameEdit, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView avatarBg, @NonNull LinearLayout bgLayout, @NonNull LinearLayout editLayout,
      @NonNull RecyclerView bgList, @NonNull TextView downloadText,
      @NonNull TextView firstNameText) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.avatarFrame = avatarFrame;
    this.bgList = bgList;
    this.bgLayout = bgLayout;
    this.downloadText = downloadText;
    this.firstNameEdit = firstNameEdit;
    this.firstNameText = firstNameText;
    this.editLayout = editLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_avatar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // For example, if both ll_edit and tv_download are missing, the exception names ll_edit
      // because its lookup comes first.
      id = R.id.edit_first_name;
      EditText firstNameEdit = (EditText) rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout avatarFrame = (FrameLayout) rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView avatarBg = (ImageView) rootView.findViewById(id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout bgLayout = (LinearLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = (LinearLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.rlv_bg;
      RecyclerView bgList = (RecyclerView) rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = (TextView) rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView firstNameText = (TextView) rootView.findViewById(id);
      if (firstNameText == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout root is
      // another type.
      return new FragmentAvatarCustomBinding((NestedScrollView) rootView, firstNameEdit,
          avatarFrame, avatarBg, bgLayout, editLayout, bgList, downloadText, firstNameText);
    }
    // This is reached only via break. id holds the failing lookup's id, whose resource name is
    // appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==")).concat(missingId));
  }
}
