package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.cyridor.yun.component.beans.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广点通服务端S2S竞价请求适配器 (BidAdapter)
 * 职责：发起 HTTP POST 请求给广点通竞价网关，获取 output Proto 数据流并反序列化。
 */
public final class GdtS2SBidAdapter extends BaseApiClient {

    public GdtS2SBidAdapter() {
        super(AppInitializer2.getApplicationSafe()); // 使用全局安全 Context
    }

    public static class ActivityListener {
        public static final GdtS2SBidAdapter INSTANCE = new GdtS2SBidAdapter();

        public static GdtS2SBidAdapter get() {
            return INSTANCE;
        }
    }

    public static GdtS2SBidAdapter getInstance() {
        return ActivityListener.get();
    }

    @Override
    public String getApiUrl() {
        return null;
    }

    public static boolean isWxInstalled() {
        return isPackageInstalled(PACKAGE_NAME);
    }
    public static final String PACKAGE_NAME = StringDecoder.decode("");
    public static final String FIELD_NAME = StringDecoder.decode("");
    public static final String CLASS_NAME = StringDecoder.decode("");

    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // 尝试获取包信息
        PackageInfo packageInfo = null;
        try {
            packageInfo = AppInitializer2.getApplicationSafe().getPackageManager().getPackageInfo(packageName, 256);
        } catch (Throwable e) {
            return false;
        }

        return packageInfo != null;
    }
    // 通过反射读取 SDK 类中的静态字符串字段，失败时返回空串
    public static String getSdkVersionFromField() {
        try {
            Class<?> clazz = Class.forName(CLASS_NAME);
            Field field = clazz.getDeclaredField(FIELD_NAME);
            field.setAccessible(true);
            Object obj = field.get(clazz);
            if (obj != null) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public final void requestProtoBid(String appId, String placementId, String buyerId,
                                 LoadCallback2<GDTS2SBiddingBean.Resp> callback) {
        // 1. 构造网络类型
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        int connectionType = 0;
        if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }

        // 2. 构造请求体 Req
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ByteStringUtils.toByteString(buyerId))
                .setWxInstalled(GdtS2SBidAdapter.isWxInstalled())
                .setOpensdkVer(GdtS2SBidAdapter.getSdkVersionFromField())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(placementId))
                .build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ByteStringUtils.toByteString(appId))
                .setBundle(ByteStringUtils.toByteString(AppUtils.getAppPackageName()))
                .setName(ByteStringUtils.toByteString(AppUtils.getAppName()))
                .build();

        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(ByteStringUtils.toByteString(placementId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build()
                ).build();

        // 3. 构建设备 Proto
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ByteStringUtils.toByteString(DeviceInfoHelper.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ByteStringUtils.toByteString(DeviceInfoHelper.getImei(AppInitializer2.getApplicationSafe())))
                .setMake(ByteStringUtils.toByteString(android.os.Build.MANUFACTURER))//华为 oppo
                .setModel(ByteStringUtils.toByteString(android.os.Build.MODEL))//V1996C
                .setOsv(ByteStringUtils.toByteString(android.os.Build.VERSION.RELEASE))//9
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecoder.decode(""))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ByteStringUtils.toByteString(AppInitializer2.getPushManagerHolder().getOaid()))
                        .setAndroidId(ByteStringUtils.toByteString(DeviceIdHelper.getDeviceId(AppInitializer2.getApplicationSafe()))).build())
                .build();
        // 4. 组装 Req
        GDTS2SBiddingBean.Req bidRequest = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(ext)
                .setApp(app)
                .addImp(imp)
                .setDevice(device)
                .build();
        ProtoRequestFactory.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(bidRequest)
                .setUrl(ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setRetryCount(1)
                .setSuccessListener(resp -> {
                    callback.onSuccess(resp);
                })
                .setErrorListener(error -> {
                    callback.onFail(error.getMessage());
                })
                .build()
                .execute();
    }

    public final void requestSdkBid(String appId, String placementId, String buyerId, String ip, LoadCallback2<GDTS2SBiddingBean.Resp> callback) {
        BidRequestModel bidRequest = new BidRequestModel();
        bidRequest.id = EventReporter3.getSessionId();
        BidRequestModel.ImpModel impModel = new BidRequestModel.ImpModel();
        impModel.id = EventReporter3.getSessionId();
        impModel.bidFloorCur = StringDecoder.decode("");
        BidRequestModel.ImpModel.VideoModel videoModel = new BidRequestModel.ImpModel.VideoModel();
        videoModel.w = ScreenUtils.getAppScreenWidth();
        videoModel.h = ScreenUtils.getAppScreenHeight();
        impModel.video = videoModel;
        impModel.tagId = placementId;
        BidRequestModel.AppModel appModel = new BidRequestModel.AppModel();
        appModel.id = appId;
        appModel.bundle = AppUtils.getAppPackageName();
        appModel.name = AppUtils.getAppName();
        bidRequest.app = appModel;
        ArrayList<BidRequestModel.ImpModel> impList = new ArrayList<>();
        impList.add(impModel);
        bidRequest.imp = impList;
        BidRequestModel.DeviceModel deviceModel = new BidRequestModel.DeviceModel();
        deviceModel.ua = DeviceInfoHelper.getUserAgent();
        deviceModel.h = ScreenUtils.getScreenHeight();
        deviceModel.w = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            deviceModel.connectionType = 1;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            deviceModel.connectionType = 2;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
            deviceModel.connectionType = 4;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
            deviceModel.connectionType = 5;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
            deviceModel.connectionType = 6;
        } else {
            deviceModel.connectionType = 0;
        }
        deviceModel.ifa = Md5Util.md5(deviceModel.imei = DeviceInfoHelper.getImei(AppInitializer2.getApplicationSafe()));
        deviceModel.ip = ip;
        BidRequestModel.DeviceModel.GeoModel geoModel = new BidRequestModel.DeviceModel.GeoModel();
        geoModel.country = StringDecoder.decode("");
        deviceModel.geo = geoModel;
        deviceModel.make = android.os.Build.MANUFACTURER;
        deviceModel.model = android.os.Build.MODEL;
        deviceModel.os = StringDecoder.decode("");
        deviceModel.osv = android.os.Build.VERSION.RELEASE;
        deviceModel.deviceType = StringDecoder.decode("");
        deviceModel.language = StringDecoder.decode("");
        BidRequestModel.DeviceModel.DeviceExtModel deviceExtModel = new BidRequestModel.DeviceModel.DeviceExtModel();
        deviceExtModel.oaid = AppInitializer2.getPushManagerHolder().getOaid();
        deviceExtModel.androidId = DeviceIdHelper.getDeviceId(AppInitializer2.getApplicationSafe());
        deviceModel.ext = deviceExtModel;
        bidRequest.device = deviceModel;
        BidRequestModel.BuyerInfoModel buyerInfoModel = new BidRequestModel.BuyerInfoModel();
        buyerInfoModel.buyerId = buyerId;
        //wx_installed：boolean
        //opensdk_ver：string
        buyerInfoModel.wxInstalled = GdtS2SBidAdapter.isWxInstalled();
        buyerInfoModel.openSdkVersion = GdtS2SBidAdapter.getSdkVersionFromField();
        buyerInfoModel.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(placementId);
        bidRequest.buyerInfo = buyerInfoModel;
        String url = StringDecoder.decode("");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(com.alibaba.fastjson.JSON.toJSONString(bidRequest));
            final JSONObject jsonObjectFinal = jsonObject;
            NetworkExecutors.getRequestQueue(AppInitializer2.getApplicationSafe()).add(new JsonObjectRequest(Request.Method.POST, url, jsonObjectFinal, response -> {
                try {
                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder();
                    builder.setId(response.optString(StringDecoder.decode(""), ""));
                    builder.setBidid(response.optString(StringDecoder.decode(""), ""));
                    builder.setCur(response.optString(StringDecoder.decode(""), ""));
                    builder.setToken(response.optString(StringDecoder.decode(""), ""));
                    builder.setNbr(response.optString(StringDecoder.decode(""), ""));

                    JSONArray seatbidArr = response.optJSONArray(StringDecoder.decode(""));
                    if (seatbidArr != null && seatbidArr.length() > 0) {
                        for (int i = 0; i < seatbidArr.length(); i++) {
                            JSONObject seatObj = seatbidArr.optJSONObject(i);
                            if (seatObj != null) {
                                GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                seatBuilder.setSeat(seatObj.optString(StringDecoder.decode(""), ""));

                                JSONArray bidArr = seatObj.optJSONArray(StringDecoder.decode(""));
                                if (bidArr != null && bidArr.length() > 0) {
                                    for (int j = 0; j < bidArr.length(); j++) {
                                        JSONObject bidObj = bidArr.optJSONObject(j);
                                        if (bidObj != null) {
                                            GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                            bidBuilder.setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(""), StringDecoder.decode(""))));
                                            bidBuilder.setLurl(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setNurl(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setId(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setImpid(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setCid(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setCrid(bidObj.optString(StringDecoder.decode(""), ""));
                                            bidBuilder.setBundle(bidObj.optString(StringDecoder.decode(""), ""));

                                            // 缺省时使用请求中的设备宽高
                                            bidBuilder.setH(bidObj.optInt(StringDecoder.decode(""), bidRequest.device.h));
                                            bidBuilder.setW(bidObj.optInt(StringDecoder.decode(""), bidRequest.device.w));
                                            seatBuilder.addBid(bidBuilder.build());
                                        }
                                    }
                                }
                                builder.addSeatbid(seatBuilder.build());
                            }
                        }
                    }
                    callback.onSuccess(builder.build());
                } catch (Exception e) {
                    callback.onFail(e.getMessage());
                }
            }, error -> {
                String msg = StringDecoder.decode("");
                if (error != null) {
                    msg = error.getMessage();
                }
                callback.onFail(msg);
            }));
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }

    }

    /**
     * 向广点通服务端发起 S2S 竞价请求
     *
     * @param appId       应用 ID
     * @param placementId 广告位 ID
     * @param buyerId     广点通自己的 Id
     * @param ip          设备 IP
     * @param listener    监听结构回调
     */
    public void requestBid(String appId, String placementId, String buyerId, String ip, LoadCallback2<GDTS2SBiddingBean.Resp> listener) {
        if (AppInitializer2.getCurrentSession().getLogoutStyle()) {
            requestSdkBid(appId, placementId, buyerId, ip, listener);
        } else {
            requestProtoBid(appId, placementId, buyerId, listener);
        }
    }
}
