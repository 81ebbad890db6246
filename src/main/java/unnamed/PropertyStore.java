package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics super properties (sent with every event), kept as JSON in a preference file. */
public class PropertyStore {

    private final PreferenceStore2 store = new PreferenceStore2(
            AppInitializer2.getApplicationSafe(), "analytics_super_properties");

    public JSONObject toJson() {
        String saved = store.getString("properties");
        if (saved == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(saved);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void save(JSONObject properties) {
        store.putString("properties", properties.toString());
    }
}
