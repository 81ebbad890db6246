package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathSegmentList {

    public List<PathSegment> segments = new ArrayList<>();

    public void addSegment(PathSegment seg) {
        segments.add(seg);
    }

    public void drawTo(Path path) {
        for (int i = segments.size() - 1; i >= 0; i--) {
            PathRenderer.draw(path, segments.get(i));
        }
    }
}
