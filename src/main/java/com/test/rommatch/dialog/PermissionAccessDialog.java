/*
 * Full-screen tips dialog whose close and start buttons notify a static Callback2 and then
 * dismiss. The callback is shared by all instances and must be set before a click. When it is
 * null, the notification is skipped.
 */
package com.test.rommatch.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.test.rommatch.R;

public class PermissionAccessDialog extends BaseDialog {
    public static Callback2 callback;

    @Override
    public void init(View rootView) {
        setBackgroundColor(0xffffffff);

        bindClick(R.id.close_iv);
        bindClick(R.id.start_permission_btn);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission_tips;
    }

    @Override
    public void onViewClick(int viewId) {

        if (viewId == R.id.close_iv) {
            if (callback != null) {
                callback.onClose();
            }
            dismiss();
        } else if (viewId == R.id.start_permission_btn) {
            if (callback != null) {
                callback.onStart();
            }
            // Start dismisses 600 ms later on a handler for the current thread, while close
            // dismisses at once.
            new Handler()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 600);

        }

    }

    public interface Callback2 {
        void onClose();

        void onStart();
    }
}
