package unnamed;

import com.bumptech.glide.request.transition.Transition;

/** Glide's transition to a loaded resource, as {@link CustomTarget} and {@link CustomViewTarget} hand it on. */
public interface Continuation2<R> extends Transition<R> {
}
