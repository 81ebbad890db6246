package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that is no view: the subclass receives the loaded resource. Clearing the load
 * does nothing unless the subclass says so.
 */
public abstract class CustomTarget<T> extends com.bumptech.glide.request.target.CustomTarget<T> {

    public abstract void onResourceReady(@NonNull T resource, @Nullable Continuation2<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        Continuation2<? super T> continuation = transition == null ? null : transition::transition;
        onResourceReady(resource, continuation);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
