package unnamed;

import com.calvevan.major.base.utils.CommonApp;
import com.eltaria.callmodule.data.model.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * The app's ObjectBox store (called as {@code boxStore} and {@code get()}), opened when this class
 * is first used, in the app's files folder, with the model that ObjectBox's annotation processor
 * writes (MyObjectBox). Opening needs ObjectBox's native library (served for Linux x86_64 only).
 */
public final class BoxStoreProvider {

    public static final BoxStore boxStore = MyObjectBox.builder().androidContext(CommonApp.getInstance()).build();

    private BoxStoreProvider() {
    }

    public static BoxStore get() {
        return boxStore;
    }
}
