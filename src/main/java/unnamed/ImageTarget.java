package unnamed;

import com.bumptech.glide.request.target.Target;

/** The Glide target of an image request, as an {@link ImageRequestListener} receives it. */
public final class ImageTarget<R> {
    private final Target<R> target;

    ImageTarget(Target<R> target) {
        this.target = target;
    }

    public Target<R> getTarget() {
        return target;
    }
}
