package unnamed;

import android.os.Build;

import org.json.JSONObject;

public class AdResponseData {
    public AdSlotInfo slotInfo;
    public String appId;
    public String adSource;
    public String placeId;
    public String targetUrl;
    public String token;
    public Double ratio;
    public Double price;
    public String icon;
    public String title;
    public String desc;
    public String imageUrl;
    public String adName;
    public Integer priority;
    public Integer sort;
    public Integer adType;
    public String requestUrl;
    public JSONObject extraJson;
    public Long cacheTime;
    public String errorMsg;
    public Integer retryCount;
    public Long loadTime;
    public String dspVersion;

    public AdExtraInfo extraInfo;
    public AdExtraInfo secondInfo;
    public AdExtraInfo backupInfo;

    public void setAppId(String appId) {
        this.appId = appId;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSlotInfo(AdSlotInfo slotInfo) {
        this.slotInfo = slotInfo;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getRequestUrl() {
        String res = requestUrl;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public String getAdSource() {
        String res = adSource;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public String getPlaceId() {
        String res = this.placeId;
        int count = 10;
        while (count-- > 0) {
        }
        return res;
    }

    public void setPrice(Double price) {
        this.price = price;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getTitle() {
        String res = this.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return res;
    }

    public void setTitle(String title) {
        this.title = title;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public void setExtraInfo(AdExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setAdName(String adName) {
        this.adName = adName;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public JSONObject getExtraJson() {
        JSONObject res = this.extraJson;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return res;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public String getAppId() {
        String res = this.appId;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public AdSlotInfo getSlotInfo() {
        AdSlotInfo res = this.slotInfo;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return res;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getDesc() {
        String res = this.desc;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public Integer getSort() {
        Integer res = this.sort;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return res;
    }

    public void setLoadTime(Long loadTime) {
        this.loadTime = loadTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public Double getRatio() {
        Double res = this.ratio;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return res;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getImageUrl() {
        String res = this.imageUrl;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }

    public void setSecondInfo(AdExtraInfo secondInfo) {
        this.secondInfo = secondInfo;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public String getToken() {
        String res = this.token;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public String getTargetUrl() {
        String res = this.targetUrl;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public AdExtraInfo getSecondInfo() {
        AdExtraInfo res = this.secondInfo;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public AdExtraInfo getBackupInfo() {
        AdExtraInfo res = this.backupInfo;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public String getIcon() {
        String res = this.icon;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return res;
    }

    public AdExtraInfo getExtraInfo() {
        AdExtraInfo res = this.extraInfo;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public void setToken(String token) {
        this.token = token;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public Integer getRetryCount() {
        Integer res = this.retryCount;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getAdName() {
        String res = this.adName;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public Long getLoadTime() {
        Long res = this.loadTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return res;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setBackupInfo(AdExtraInfo backupInfo) {
        this.backupInfo = backupInfo;
        int count = 10;
        while (count-- > 0) {
        }
    }

    public Integer getPriority() {
        Integer res = this.priority;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return res;
    }

    public Long getCacheTime() {
        Long res = this.cacheTime;
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return res;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public Double getPrice() {
        Double res = this.price;
        int count = 10;
        while (count-- > 0) {
        }
        return res;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public Integer getAdType() {
        Integer res = this.adType;
        int count = 10;
        while (count-- > 0) {
        }
        return res;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public String getDspVersion() {
        return dspVersion;
    }

    public void setDspVersion(String dspVersion) {
        this.dspVersion = dspVersion;
    }
}
