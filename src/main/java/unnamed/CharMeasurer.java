package unnamed;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

public class CharMeasurer {
    public final Paint paint;
    public final Map<Character, Float> widthCache = new HashMap<>(256);

    public float height;
    public float ascent;
    public TickerView.ScrollingDirection scrollingDirection = TickerView.ScrollingDirection.ANY;

    public CharMeasurer(Paint paint) {
        this.paint = paint;
        updateMetrics();
    }

    public void setScrollingDirection(TickerView.ScrollingDirection scrollingDirection) {
        this.scrollingDirection = scrollingDirection;
    }

    public void updateMetrics() {
        widthCache.clear();

        Paint.FontMetrics metrics = paint.getFontMetrics();
        height = metrics.bottom - metrics.top;
        ascent = -metrics.top;
    }

    public float getCharWidth(char c) {
        if (c == '\0') {
            return 0;
        }

        Float width = widthCache.get(c);
        if (width != null) {
            return width;
        }

        float textWidth = paint.measureText(Character.toString(c));
        widthCache.put(c, textWidth);
        return textWidth;
    }

    public TickerView.ScrollingDirection getScrollingDirection() {
        return scrollingDirection;
    }

    public float getAscent() {
        return ascent;
    }

    public float getHeight() {
        return height;
    }
}
