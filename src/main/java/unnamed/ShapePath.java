package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ShapeSource {
    public final String name;
    public final int index;
    public final ShapeGroup content;
    public final boolean hidden;

    public ShapePath(String name, int index, ShapeGroup content, boolean hidden) {
        this.name = name;
        this.index = index;
        this.content = content;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }

    public String getName() {
        return name;
    }

    public ShapeGroup getContent() {
        return content;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public ListItem createContent(LottieDrawable drawable, ShapeSettings layer) {
        return new ShapeContentImpl(drawable, layer, this);
    }
}
