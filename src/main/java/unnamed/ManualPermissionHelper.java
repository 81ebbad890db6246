package unnamed;

import android.app.Activity;
import android.content.Context;

import com.imusic.ringshow.accessibilitysuper.cmshow.PermissionManualFixController;

import java.lang.ref.WeakReference;

public class ManualPermissionHelper implements PermissionController.ResultListener {
    public int mode; // permission mode
    public PermissionController controller;
    public WeakReference<Context> contextRef;
    public PermissionController.ResultListener listener;
    public int fixType;// 0: ManualPermissionFixer; 1: PermissionManualFixController
    public PermissionFixer fixer;

    public ManualPermissionHelper(int mode, int fixType) {
        this.mode = mode;
        this.fixType = fixType;
    }

    public void setListener(PermissionController.ResultListener listener) {
        this.listener = listener;
    }

    public void requestPermission() {
        if (fixer != null) {
            fixer.requestPermission();
        }
    }

    public void triggerManualFix() {
        if (fixer != null && fixer instanceof ManualPermissionFixer) {
            ((ManualPermissionFixer) fixer).triggerFix();
        }
    }

    public int getPermissionState() {
        boolean state = contextRef.get() != null
                && AppOpsHelper.checkOp(contextRef.get(), mode);

        return state ? 2 : 1;
    }

    public void init(Context context, PermissionCallback2 callback) {
        PermissionConfig2 config = new PermissionConfig2();
        try {
            config.setMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        controller = new PermissionController(context, config);
        controller.init(this);
        if (fixType == 0) {
            fixer = new ManualPermissionFixer(callback);
        } else if (fixType == 1) {
            fixer = new PermissionManualFixController();
        }
        fixer.attach(this);
        fixer.show((Activity) context);
        contextRef = new WeakReference<>(context);
    }

    public void release() {
        if (fixer != null) {
            fixer.release();
            fixer.reset();
        }
    }

    @Override
    public void onResult(int nResult) {
        if (listener != null) {
            listener.onResult(nResult);
        }
        if (fixer != null) {
            fixer.reset();
        }
        Logger4.log("Manual", "---- nResult = " + nResult);
    }
}
