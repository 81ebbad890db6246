/*
 * Binds the activity_change_age_upload layout, exposing the same eleven child views, with the same
 * types and ids, as the beauty-upload binding. Callers inflate the layout, which hands the tree to
 * bind, or call bind on an existing view. bind looks each child up in a fixed order, stores them
 * with the ConstraintLayout root in final fields, and throws NullPointerException carrying the
 * resource name of the first id it cannot find.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;

import unnamed.StringDecoder;

public final class ActivityChangeAgeUploadBinding implements ViewBinding {
/**
 * The same view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
 */
@NonNull
public final ConstraintLayout root;

@NonNull
public final FrameLayout flLoading;

@NonNull
public final LinearLayout flSelect;

@NonNull
public final FrameLayout flUploadError;

@NonNull
public final ImageView ivAge;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivBg;

@NonNull
public final ImageView ivLoading;

@NonNull
public final ImageView ivSave;

@NonNull
public final LinearLayout llUploadError;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView tvRetry;

public ActivityChangeAgeUploadBinding(@NonNull ConstraintLayout root,
@NonNull FrameLayout flLoading, @NonNull LinearLayout flSelect,
@NonNull FrameLayout flUploadError, @NonNull ImageView ivAge, @NonNull ImageView ivBack,
@NonNull ImageView ivBg, @NonNull ImageView ivLoading, @NonNull ImageView ivSave,
@NonNull LinearLayout llUploadError, @NonNull RecyclerView recyclerView,
@NonNull TextView tvRetry) {
this.root = root;
this.flLoading = flLoading;
this.flSelect = flSelect;
this.flUploadError = flUploadError;
this.ivAge = ivAge;
this.ivBack = ivBack;
this.ivBg = ivBg;
this.ivLoading = ivLoading;
this.ivSave = ivSave;
this.llUploadError = llUploadError;
this.recyclerView = recyclerView;
this.tvRetry = tvRetry;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return root;
}

@NonNull
public static ActivityChangeAgeUploadBinding inflate(@NonNull LayoutInflater inflater) {
// Delegates with a null parent and false, so no layout params come from a container and nothing is
// attached.
return inflate(inflater, null, false);
}

@NonNull
public static ActivityChangeAgeUploadBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The third argument is fixed at false, so parent is used only for layout params. Attaching is
// done by addView below when requested, and that call needs a non-null parent.
View root = inflater.inflate(R.layout.activity_change_age_upload, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityChangeAgeUploadBinding bind(@NonNull View rootView) {
// Looks up every child view; the first missing id is reported by its resource name.
int id;
// Each lookup sets id before calling findViewById, so on a break id names exactly the view that
// was missing, and none of the views after it are searched.
missingId: {
id = R.id.fl_loading;
FrameLayout flLoading = (FrameLayout) rootView.findViewById(id);
if (flLoading == null) {
break missingId;
}

id = R.id.fl_select;
LinearLayout flSelect = (LinearLayout) rootView.findViewById(id);
if (flSelect == null) {
break missingId;
}

id = R.id.fl_upload_error;
FrameLayout flUploadError = (FrameLayout) rootView.findViewById(id);
if (flUploadError == null) {
break missingId;
}

id = R.id.iv_age;
ImageView ivAge = (ImageView) rootView.findViewById(id);
if (ivAge == null) {
break missingId;
}

// Casting the result means a view with id iv_back but of another class fails with
// ClassCastException rather than the missing-id exception.
id = R.id.iv_back;
ImageView ivBack = (ImageView) rootView.findViewById(id);
if (ivBack == null) {
break missingId;
}

id = R.id.iv_bg;
ImageView ivBg = (ImageView) rootView.findViewById(id);
if (ivBg == null) {
break missingId;
}

id = R.id.iv_loading;
ImageView ivLoading = (ImageView) rootView.findViewById(id);
if (ivLoading == null) {
break missingId;
}

id = R.id.iv_save;
ImageView ivSave = (ImageView) rootView.findViewById(id);
if (ivSave == null) {
break missingId;
}

id = R.id.ll_upload_error;
LinearLayout llUploadError = (LinearLayout) rootView.findViewById(id);
if (llUploadError == null) {
break missingId;
}

id = R.id.rv;
RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
if (recyclerView == null) {
break missingId;
}

id = R.id.tv_retry;
TextView tvRetry = (TextView) rootView.findViewById(id);
if (tvRetry == null) {
break missingId;
}

// Reached only when all eleven lookups succeed, so every field of the new instance is non-null.
// The root cast still throws ClassCastException if the layout's top element is not a
// ConstraintLayout.
return new ActivityChangeAgeUploadBinding((ConstraintLayout) rootView, flLoading, flSelect,
flUploadError, ivAge, ivBack, ivBg, ivLoading, ivSave, llUploadError, recyclerView,
tvRetry);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
}
}
