package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics event that the SDK's start was reported (its name and property keys are hidden). */
public class SdkInitEvent {

    public EventDispatcher.Event build() {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new EventDispatcher.Event(StringDecoder.decode(""), properties);
    }
}
