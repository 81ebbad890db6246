package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The helper that the permission list shows while a fix run works over the system settings:
 * start() shows the "fixing permissions" toast (the style's toast layout), dismiss()/stop() take
 * it away; updateState keeps each permission type's state (0 failed, 1 fixed, 2 in progress).
 */
public class AnimationHolder {

    private static final AnimationHolder INSTANCE = new AnimationHolder();

    public final Map<Integer, Integer> states = new HashMap<>();
    public WeakReference<? extends Fragment> fragment;
    private Toast toast;

    public static AnimationHolder getInstance() {
        return INSTANCE;
    }

    public void setFragment(WeakReference<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

    public void reset() {
        states.clear();
    }

    public void start() {
        dismiss();
        Context context = AdDisplayController2.getInstance().getContext();
        toast = new Toast(context);
        toast.setView(LayoutInflater.from(context).inflate(
                StyleResourceMapper.getToastLayout(AdDisplayController2.getInstance().getStyle()), null));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public boolean isRunning() {
        return toast != null;
    }

    public void updateState(int type, int state) {
        states.put(type, state);
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void stop() {
        dismiss();
    }

    /** Takes the helper away and lets go of the page. */
    public void release() {
        dismiss();
        fragment = null;
    }
}
