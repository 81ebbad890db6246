package unnamed;

import java.util.List;

/** A GDT server-side bid request in its JSON form (OpenRTB-shaped): impression, app, device, buyer. */
public class BidRequestModel {
    public String id;
    public List<ImpModel> imp;
    public AppModel app;
    public DeviceModel device;
    public BuyerInfoModel buyerInfo;

    public static class ImpModel {
        public String id;
        public String bidFloorCur;
        public String tagId;
        public VideoModel video;

        public static class VideoModel {
            public int w;
            public int h;
        }
    }

    public static class AppModel {
        public String id;
        public String bundle;
        public String name;
    }

    public static class DeviceModel {
        public String ua;
        public int w;
        public int h;
        public int connectionType;
        public String ifa;
        public String imei;
        public String ip;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public GeoModel geo;
        public DeviceExtModel ext;

        public static class GeoModel {
            public String country;
        }

        public static class DeviceExtModel {
            public String oaid;
            public String androidId;
        }
    }

    public static class BuyerInfoModel {
        public String buyerId;
        public boolean wxInstalled;
        public String openSdkVersion;
        public String sdkInfo;
    }
}
