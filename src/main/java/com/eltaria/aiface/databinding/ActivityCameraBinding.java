/*
 * Holds typed references into the activity_camera layout: its ConstraintLayout root, a CameraX
 * PreviewView, two ConstraintLayout Group helpers, and image and linear-layout controls. inflate
 * builds the view tree and defers to bind. bind resolves ten children by id in a fixed order and
 * either constructs the binding or throws NullPointerException naming the first missing id.
 */
package com.eltaria.aiface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.eltaria.aiface.R;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityCameraBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final FakeStatusBar fakeStatusBar;

/**
 * A ConstraintLayout Group, which applies its visibility to the views it references; bind finds it
 * by id like any other child.
 */
@NonNull
public final Group groupCamera;

@NonNull
public final Group groupCapture;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivCapture;

@NonNull
public final ImageView ivTakePhoto;

@NonNull
public final LinearLayout llChange;

@NonNull
public final LinearLayout llPhotoAlbum;

@NonNull
public final LinearLayout llRetry;

/**
 * CameraX preview surface. Its id is written viewFinder in camelCase, unlike the snake_case ids of
 * the other children, so R.id.viewFinder is the matching constant.
 */
@NonNull
public final PreviewView viewFinder;

public ActivityCameraBinding(@NonNull ConstraintLayout root,
@NonNull FakeStatusBar fakeStatusBar, @NonNull Group groupCamera,
@NonNull Group groupCapture, @NonNull ImageView ivBack, @NonNull ImageView ivCapture,
@NonNull ImageView ivTakePhoto, @NonNull LinearLayout llChange,
@NonNull LinearLayout llPhotoAlbum, @NonNull LinearLayout llRetry,
@NonNull PreviewView viewFinder) {
this.root = root;
this.fakeStatusBar = fakeStatusBar;
this.groupCamera = groupCamera;
this.groupCapture = groupCapture;
this.ivBack = ivBack;
this.ivCapture = ivCapture;
this.ivTakePhoto = ivTakePhoto;
this.llChange = llChange;
this.llPhotoAlbum = llPhotoAlbum;
this.llRetry = llRetry;
this.viewFinder = viewFinder;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return root;
}

@NonNull
public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
// Same as the three-argument inflate with a null parent, so the root is left detached and without
// parent-derived layout params.
return inflate(inflater, null, false);
}

@NonNull
public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToParent only decides whether addView runs afterwards; if it is true and parent is null,
// that call throws NullPointerException.
View root = inflater.inflate(R.layout.activity_camera, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityCameraBinding bind(@NonNull View rootView) {
// Looks up every child view; the first missing id is reported by its resource name.
int id;
// Each failed lookup breaks here with id set to that view's id, so later lookups are skipped. For
// example, a layout without iv_capture reports iv_capture even if ll_retry is also missing.
missingId: {
id = R.id.fake_status_bar;
FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
if (fakeStatusBar == null) {
break missingId;
}

id = R.id.group_camera;
Group groupCamera = (Group) rootView.findViewById(id);
if (groupCamera == null) {
break missingId;
}

id = R.id.group_capture;
Group groupCapture = (Group) rootView.findViewById(id);
if (groupCapture == null) {
break missingId;
}

id = R.id.iv_back;
ImageView ivBack = (ImageView) rootView.findViewById(id);
if (ivBack == null) {
break missingId;
}

id = R.id.iv_capture;
ImageView ivCapture = (ImageView) rootView.findViewById(id);
if (ivCapture == null) {
break missingId;
}

id = R.id.iv_take_photo;
ImageView ivTakePhoto = (ImageView) rootView.findViewById(id);
if (ivTakePhoto == null) {
break missingId;
}

id = R.id.ll_change;
LinearLayout llChange = (LinearLayout) rootView.findViewById(id);
if (llChange == null) {
break missingId;
}

id = R.id.ll_photo_album;
LinearLayout llPhotoAlbum = (LinearLayout) rootView.findViewById(id);
if (llPhotoAlbum == null) {
break missingId;
}

id = R.id.ll_retry;
LinearLayout llRetry = (LinearLayout) rootView.findViewById(id);
if (llRetry == null) {
break missingId;
}

id = R.id.viewFinder;
PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
if (viewFinder == null) {
break missingId;
}

return new ActivityCameraBinding((ConstraintLayout) rootView, fakeStatusBar, groupCamera,
groupCapture, ivBack, ivCapture, ivTakePhoto, llChange, llPhotoAlbum, llRetry,
viewFinder);
}
String missingId = rootView.getResources().getResourceName(id);
// The message is the string returned by StringDecoder.decode followed by the resource name from
// the line above.
throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
}
}
