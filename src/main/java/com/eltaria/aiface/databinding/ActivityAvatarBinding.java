/*
 * Gives typed access to the activity_avatar layout: its ConstraintLayout root and five child views
 * are held in final fields. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated view straight to bind. bind resolves each child by id in a fixed order and
 * builds the instance, or throws NullPointerException naming the first id it cannot find.
 */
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

import com.eltaria.aiface.R;
import com.eltaria.aiface.avatar.widget.AvatarTabView;
import com.calvevan.major.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityAvatarBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final AvatarTabView categoryTab;

@NonNull
public final FakeStatusBar fakeStatusBar;

@NonNull
public final ImageView ivBack;

@NonNull
public final View viewTitle;

@NonNull
public final ViewPager2 vpContent;

public ActivityAvatarBinding(@NonNull ConstraintLayout root,
@NonNull AvatarTabView categoryTab, @NonNull FakeStatusBar fakeStatusBar,
@NonNull ImageView ivBack, @NonNull View viewTitle, @NonNull ViewPager2 vpContent) {
this.root = root;
this.categoryTab = categoryTab;
this.fakeStatusBar = fakeStatusBar;
this.ivBack = ivBack;
this.viewTitle = viewTitle;
this.vpContent = vpContent;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return root;
}

@NonNull
public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The third argument is always false here, so the parent only supplies layout params during
// inflation and attaching happens in the addView below. When attachToParent is true, parent must
// be non-null or addView throws NullPointerException.
View root = inflater.inflate(R.layout.activity_avatar, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityAvatarBinding bind(@NonNull View rootView) {
// Looks up every child view; the first missing id is reported by its resource name.
int id;
// A break from this labeled block skips construction and leaves id holding the failing lookup. For
// example, if category_tab is found but fake_status_bar is not, id is R.id.fake_status_bar when
// the code after the block runs.
missingId: {
id = R.id.category_tab;
AvatarTabView categoryTab = (AvatarTabView) rootView.findViewById(id);
if (categoryTab == null) {
break missingId;
}

id = R.id.fake_status_bar;
FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
if (fakeStatusBar == null) {
break missingId;
}

id = R.id.iv_back;
ImageView ivBack = (ImageView) rootView.findViewById(id);
if (ivBack == null) {
break missingId;
}

id = R.id.view_title;
View viewTitle = rootView.findViewById(id);
if (viewTitle == null) {
break missingId;
}

id = R.id.vp_content;
ViewPager2 vpContent = (ViewPager2) rootView.findViewById(id);
if (vpContent == null) {
break missingId;
}

return new ActivityAvatarBinding((ConstraintLayout) rootView, categoryTab,
fakeStatusBar, ivBack, viewTitle, vpContent);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException(StringDecoder.decode("fl1LSlxZVhRGVkVNUEdSVRRCWlFPGUJeRVwUenACGQ==").concat(missingId));
}
}
