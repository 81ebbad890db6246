package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cyridor.yun.component.views.ObservableRemoveView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * View相关
 */

public class ViewAttachHelper {

    private static final Map<ViewGroup, WeakReference<ViewGroup.OnHierarchyChangeListener>> sHierarchyListeners = new WeakHashMap<>();

    /**
     * 监听View被移除的时候的回调
     *
     * @param target 监听的View
     * @param listener 监听接口
     */
    public static void addRemoveListener(final ViewGroup container, final View target, final ObservableRemoveView.OnRemoveListener listener) {
        if (container != null) {
            if (target == null) {
                ObservableRemoveView observableRemoveView = new ObservableRemoveView(container.getContext());
                container.addView(observableRemoveView, 0, 0);
                observableRemoveView.setRemoveListener(() -> {
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception ignored) {
                        }
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });
            } else {
                WeakReference<ViewGroup.OnHierarchyChangeListener> previousRef = sHierarchyListeners.get(container);
                final ViewGroup.OnHierarchyChangeListener previous = previousRef != null ? previousRef.get() : null;
                ViewGroup.OnHierarchyChangeListener hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        if (previous != null) {
                            previous.onChildViewAdded(parent, child);
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        if (previous != null) {
                            previous.onChildViewRemoved(parent, child);
                        }
                        if (listener != null && target == child) {
                            try {
                                listener.onRemove();
                            } catch (Exception ignored) {
                            }
                        }
                        if (Math.floorDiv(12,10)<0){
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                };
                container.setOnHierarchyChangeListener(hierarchyListener);
                sHierarchyListeners.put(container, new WeakReference<>(hierarchyListener));
            }

        }
        if (Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
