package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = JsonPointParser.parse(reader, scale);
                    break;
                case 2:
                    inTangents = JsonPointParser.parse(reader, scale);
                    break;
                case 3:
                    outTangents = JsonPointParser.parse(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int count = vertices.size();
            PointF initialPoint = vertices.get(0);
            List<CubicCurve> curves = new ArrayList<>(count);
            for (int i = 1; i < count; i++) {
                PointF vertex = vertices.get(i);
                PointF previousVertex = vertices.get(i - 1);
                PointF cp1 = MiscUtils.addPoints(previousVertex, outTangents.get(i - 1));
                PointF cp2 = MiscUtils.addPoints(vertex, inTangents.get(i));
                curves.add(new CubicCurve(cp1, cp2, vertex));
            }
            if (closed) {
                PointF vertex2 = vertices.get(0);
                PointF previousVertex2 = vertices.get(count - 1);
                PointF cp12 = MiscUtils.addPoints(previousVertex2, outTangents.get(count - 1));
                PointF cp22 = MiscUtils.addPoints(vertex2, inTangents.get(0));
                curves.add(new CubicCurve(cp12, cp22, vertex2));
            }
            return new ShapeData(initialPoint, closed, curves);
        }
    }
}
