package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFValueParser implements ValueParser<PointF> {
    public static final PointFValueParser INSTANCE = new PointFValueParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonParseUtils.jsonToPoint(reader, scale);
    }
}
