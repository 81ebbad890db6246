package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

/**
 * Binds recycle_item_template_preview: a template's cover, name and use count.
 */
public final class RecycleItemTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvUseCount;

  public RecycleItemTemplatePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTemplate, @NonNull TextView tvTemplateName, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.ivTemplate = ivTemplate;
    this.tvTemplateName = tvTemplateName;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplatePreviewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_template;
      ImageView ivTemplate = (ImageView) rootView.findViewById(id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = (TextView) rootView.findViewById(id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      TextView tvUseCount = (TextView) rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      return new RecycleItemTemplatePreviewBinding((ConstraintLayout) rootView, ivTemplate, tvTemplateName, tvUseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
  }
}
