package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonConfigStore extends JsonStoreBase {
    public static final String CONFIG_KEY = StringDecoder.decode("");

    public JsonConfigStore(Context context) {
        super(context);
    }

    @Override
    public void flush() {
        super.flush();
    }

    @Override
    public void parseConfig(JSONObject jsonObject) {
        super.parseConfig(jsonObject);
    }

    @Override
    public String getCacheKey() {
        return readValue(CONFIG_KEY);
    }
}
