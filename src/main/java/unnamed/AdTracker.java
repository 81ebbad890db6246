package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdTracker {
    public String token = null;
    public int requestId;

    public AdTracker(String from) {
        this.requestId = AdManager2.nextId();
    }

    public void dispatch(AdWaterfall waterfall, String from) {
        // Hand the shared token and request id to every loader of the matching source type
        AdLoader loader = waterfall != null ? waterfall.headLoader : null;
        while (loader != null) {
            String type = loader.getSource() != null ? loader.getSource().getSourceType() : null;
            if (StringDecoder.decode("cGdy").equals(type)) {
                loader.token = token;
                loader.rtCtrl = requestId;
            }
            loader = loader.getNext();
        }
    }

    public void handleLoader(AdLoader loader) {

        if (loader == null) {
            return;
        }
        String type = loader.getSource().getSourceType();
        if (StringDecoder.decode("cGdy").equals(type)) {
            // The first matching loader supplies the shared token
            if (token == null) {
                token = loader.getToken();
            }
            loader.token = token;
            loader.rtCtrl = requestId;

        }
    }

}
