package unnamed;

import org.json.JSONObject;

/** A loaded in-house ad handed to a load callback (the caller casts it to the kind it asked for); its details for the reports. */
public interface AdData2 extends BaseAd {
    JSONObject getExtraInfo();
}
