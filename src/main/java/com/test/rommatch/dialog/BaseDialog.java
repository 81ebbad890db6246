/*
 * Base for dialog fragments whose subclasses supply a layout id, an init hook and a click handler
 * keyed by view id. onCreateView inflates the layout without a title bar, and onViewCreated then
 * calls init. Subclasses call bindClick there, so every bound view goes through onClick to
 * onViewClick. The host activity is held weakly for showWithTag, and dismiss clears it. The
 * lifecycle overrides also forward fragment events to the analytics tracking helpers.
 */
package com.test.rommatch.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;

public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {
    /**
     * A weak reference keeps the dialog from holding the activity alive. It stays null when the
     * no-arg constructor is used.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * The fragment framework recreates fragments through this constructor, so showWithTag needs an
     * instance built with an activity.
     */
    public BaseDialog() {
    }


    public BaseDialog(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * the layout id in res layout
     */
    public abstract int getLayoutId();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The subclass handles the click before the click is tracked.
        onViewClick(v.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * callback when click view
     *
     * @param viewId view identity
     */
    public abstract void onViewClick(@IdRes int viewId);

    /**
     * view created
     *
     * @param rootView the dialog root view
     */
    public abstract void init(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, which is why this happens
        // before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(getLayoutId(), container);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        init(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void dismiss() {
        // Guarded because the no-arg constructor leaves the reference null.
        if (activityRef != null) {
            activityRef.clear();
        }
        // Allowing state loss avoids the exception that a normal dismiss throws after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * set dialog show size
     *
     * @param dialogWidth  dialog.width
     * @param dialogHeight dialog.height
     */
    public void setDialogSize(int dialogWidth, int dialogHeight) {
        // With no dialog or window yet, the call silently does nothing, so subclasses call this
        // from onResume.
        if (getDialog() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setLayout(dialogWidth, dialogHeight);

    }

    /**
     * show
     *
     * @param tag dialog display tag
     */
    public void showWithTag(String tag) {
        // If the activity has been collected or cleared by dismiss, nothing is shown.
        if (activityRef.get() != null) {
            FragmentManager manager = activityRef.get().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // The tag lets the fragment manager find this dialog later. Allowing state loss
            // permits showing it after the host saved its state.
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * find view
     */
    @Nullable
    public final <T extends View> T findView(@IdRes int id) {
        // The view is null before onCreateView and after the view is destroyed, so callers must
        // handle a null result.
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }

    /**
     * bind view click
     */
    public void bindClick(@IdRes int idRes) {
        // Ids missing from the layout are silently skipped.
        View view = findView(idRes);
        if (view == null) {
            return;
        }
        view.setOnClickListener(this);
    }

    public void setBackgroundColor(@ColorInt int color) {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
