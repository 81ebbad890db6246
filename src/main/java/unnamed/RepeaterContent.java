package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements DrawingContent, PathContent, ListVisitor, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final ShapeSettings layer;
    public final String name;
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final TransformAnimator transform;
    public final boolean hidden;
    public ShapeGroup2 shapeGroup;

    public RepeaterContent(LottieDrawable drawable, ShapeSettings layer, RepeaterModel repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();

        this.copies = repeater.getCopies().createAnimation();
        layer.addAnimation(copies);
        this.copies.addUpdateListener(this);

        this.offset = repeater.getOffset().createAnimation();
        layer.addAnimation(offset);
        this.offset.addUpdateListener(this);

        this.transform = repeater.getTransform().createAnimation();
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }


    @Override
    public String getName() {
        return name;
    }


    @Override
    public Path getPath() {
        Path path = this.shapeGroup.getPath();
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix offsetMatrix = this.transform.getMatrixForRepeater(i + offset);
            this.matrix.set(offsetMatrix);
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }


    @Override
    public void visit(ListIterator<ListItem> pathIterator) {
        if (this.shapeGroup != null) {
            return;
        }
        // Skip back to this content in the list
        while (pathIterator.hasPrevious() && pathIterator.previous() != this) {

        }

        List<ListItem> content = new ArrayList<>();
        while (pathIterator.hasPrevious()) {
            content.add(pathIterator.previous());
            pathIterator.remove();
        }
        Collections.reverse(content);
        this.shapeGroup = new ShapeGroup2(drawable, layer, "Repeater", hidden, content, null);
    }


    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.shapeGroup.getBounds(outBounds, parentMatrix, applyParents);
    }


    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        float startOpacity = this.transform.getStartOpacity().getValue() / 100f;
        float endOpacity = this.transform.getEndOpacity().getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix offsetMatrix = this.transform.getMatrixForRepeater(i + offset);
            this.matrix.set(parentMatrix);
            this.matrix.preConcat(offsetMatrix);
            int adjustedAlpha = (int) (parentAlpha * MiscUtils.lerp(startOpacity, endOpacity, i / copies));
            shapeGroup.draw(canvas, this.matrix, adjustedAlpha);
        }
    }


    @Override
    public <T> void addValueCallback(T property, @Nullable ValueHolder<T> callback) {
        if (this.transform.applyValueCallback(property, callback)) {
            return;
        }

        if (property == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback((ValueHolder<Float>) callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback((ValueHolder<Float>) callback);
        }
    }


    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }


    @Override
    public void invalidate() {
        drawable.invalidateSelf();
    }


    @Override
    public void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter) {
        shapeGroup.setContents(contentsBefore, contentsAfter);
    }
}
