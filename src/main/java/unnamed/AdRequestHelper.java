package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad operation for the UROI statistics ({@link OperateTracker}), built field by field. */
public class AdRequestHelper {

    public String adId;
    public UROIAdEnum.Operate operate;
    public UROIAdEnum.ADN adn;
    public boolean showFlag;
    public String posId;
    public String sdkVersion;
    public String md5;
    public UROIAdEnum.UnionType unionType;
    public String price;

    /** The operation as JSON (the enum constants by name). */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("adId", adId);
            json.put("operate", operate == null ? null : operate.name());
            json.put("adn", adn == null ? null : adn.name());
            json.put("show", showFlag);
            json.put("posId", posId);
            json.put("sdkVersion", sdkVersion);
            json.put("md5", md5);
            json.put("unionType", unionType == null ? null : unionType.name());
            json.put("price", price);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static class AdRequestBuilder {

        private final AdRequestHelper request = new AdRequestHelper();

        public AdRequestBuilder setAdId(String adId) {
            request.adId = adId;
            return this;
        }

        public AdRequestBuilder setOperate(UROIAdEnum.Operate operate) {
            request.operate = operate;
            return this;
        }

        public AdRequestBuilder setAdn(UROIAdEnum.ADN adn) {
            request.adn = adn;
            return this;
        }

        public AdRequestBuilder setShowFlag(boolean showFlag) {
            request.showFlag = showFlag;
            return this;
        }

        public AdRequestBuilder setPosId(String posId) {
            request.posId = posId;
            return this;
        }

        public AdRequestBuilder setSdkVersion(String sdkVersion) {
            request.sdkVersion = sdkVersion;
            return this;
        }

        public AdRequestBuilder setMd5(String md5) {
            request.md5 = md5;
            return this;
        }

        public AdRequestBuilder setUnionType(UROIAdEnum.UnionType unionType) {
            request.unionType = unionType;
            return this;
        }

        public AdRequestBuilder setPrice(String price) {
            request.price = price;
            return this;
        }

        public AdRequestHelper build() {
            return request;
        }
    }
}
