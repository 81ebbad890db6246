package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target bound to a view (the load follows the view's size and is cleared with it) whose
 * subclass applies the loaded resource itself.
 */
public abstract class CustomViewTarget<V extends View, T> extends com.bumptech.glide.request.target.CustomViewTarget<V, T> {

    public CustomViewTarget(@NonNull V view) {
        super(view);
    }

    public abstract void onResourceReady(@NonNull T resource, @Nullable Continuation2<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        Continuation2<? super T> continuation = transition == null ? null : transition::transition;
        onResourceReady(resource, continuation);
    }
}
