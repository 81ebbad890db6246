package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdSlotConfig2 {

    public Context context;
    //广告请求信息实体
    public AdRequestInfo requestInfo;
    @Nullable
    public AdCallbackHolder listener;
    public String tag;
    public NativeAdInfo status;
    public int height;
    public boolean visible;
    public String label;
    public String slotId;
    public int priority;
    public String subtitle;
    public String title;
    //广告处理器
    public XYAdHandler handler;
    public boolean enabled;
    public int width;
    public int count;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdSlotConfig2)) {
            return false;
        }
        AdSlotConfig2 other = (AdSlotConfig2) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getWidth() != other.getWidth()) {
            return false;
        }
        if (getHeight() != other.getHeight()) {
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        if (isVisible() != other.isVisible()) {
            return false;
        }
        if (getCount() != other.getCount()) {
            return false;
        }
        XYAdHandler handler = getHandler();
        XYAdHandler handler1 = other.getHandler();
        if (handler == null ? handler1 != null : !handler.equals(handler1)) {
            return false;
        }
        String label = getLabel();
        String label1 = other.getLabel();
        if (label == null ? label1 != null : !label.equals(label1)) {
            return false;
        }
        String slotId = getSlotId();
        String slotId1 = other.getSlotId();
        if (slotId == null ? slotId1 != null : !slotId.equals(slotId1)) {
            return false;
        }
        AdCallbackHolder listener = getListener();
        AdCallbackHolder listener1 = other.getListener();
        if (listener == null ? listener1 != null : !listener.equals(listener1)) {
            return false;
        }
        Context context = getContext();
        Context context1 = other.getContext();
        if (context == null ? context1 != null : !context.equals(context1)) {
            return false;
        }
        NativeAdInfo status = getStatus();
        NativeAdInfo status1 = other.getStatus();
        if (status == null ? status1 != null : !status.equals(status1)) {
            return false;
        }
        String title = getTitle();
        String title1 = other.getTitle();
        if (title == null ? title1 != null : !title.equals(title1)) {
            return false;
        }
        String subtitle = getSubtitle();
        String subtitle1 = other.getSubtitle();
        if (subtitle == null ? subtitle1 != null : !subtitle.equals(subtitle1)) {
            return false;
        }
        String tag = getTag();
        String tag1 = other.getTag();
        if (tag == null ? tag1 != null : !tag.equals(tag1)) {
            return false;
        }
        AdRequestInfo requestInfo = getRequestInfo();
        AdRequestInfo requestInfo1 = other.getRequestInfo();
        if (requestInfo == null ? requestInfo1 != null : !requestInfo.equals(requestInfo1)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = (((((getWidth() + 59) * 59 + getHeight()) * 59
                + (isEnabled() ? 79 : 97)) * 59 + getPriority()) * 59 + (!isVisible() ? 97 : 79)) * 59
                + getCount();
        XYAdHandler handler = getHandler();
        int i1 = 43;
        int i2 = i * 59 + (handler == null ? 43 : handler.hashCode());
        String label = getLabel();
        int i3 = i2 * 59 + (label == null ? 43 : label.hashCode());
        String slotId = getSlotId();
        int i4 = i3 * 59 + (slotId == null ? 43 : slotId.hashCode());
        AdCallbackHolder listener = getListener();
        int i5 = i4 * 59 + (listener == null ? 43 : listener.hashCode());
        Context context = getContext();
        int i6 = i5 * 59 + (context == null ? 43 : context.hashCode());
        NativeAdInfo status = getStatus();
        int i7 = i6 * 59 + (status == null ? 43 : status.hashCode());
        String title = getTitle();
        int i8 = i7 * 59 + (title == null ? 43 : title.hashCode());
        String subtitle = getSubtitle();
        int i9 = i8 * 59 + (subtitle == null ? 43 : subtitle.hashCode());
        String tag = getTag();
        int i10 = i9 * 59 + (tag == null ? 43 : tag.hashCode());
        AdRequestInfo requestInfo = getRequestInfo();
        return i10 * 59 + (requestInfo != null ? requestInfo.hashCode() : i1);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + getHandler()
                + StringDecoder.decode("")
                + getWidth()
                + StringDecoder.decode("")
                + getLabel()
                + StringDecoder.decode("")
                + getSlotId()
                + StringDecoder.decode("")
                + getListener()
                + StringDecoder.decode("")
                + getContext()
                + StringDecoder.decode("")
                + getStatus()
                + StringDecoder.decode("")
                + getTitle()
                + StringDecoder.decode("")
                + getHeight()
                + StringDecoder.decode("")
                + getSubtitle()
                + StringDecoder.decode("")
                + isEnabled()
                + StringDecoder.decode("")
                + getTag()
                + StringDecoder.decode("")
                + getPriority()
                + StringDecoder.decode("")
                + isVisible()
                + StringDecoder.decode("")
                + getCount()
                + StringDecoder.decode("")
                + getRequestInfo()
                + StringDecoder.decode("");
    }

    public void setTitle(String s) {
        title = s;
        for (int i = 0; i < 10; i++) {}
    }

    public String getTag() {
        String s = tag;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public boolean isEnabled() {
        boolean z = enabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return z;
    }

    public void setHeight(int i) {
        height = i;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRequestInfo(AdRequestInfo info) {
        requestInfo = info;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public NativeAdInfo getStatus() {
        NativeAdInfo info = status;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return info;
    }

    public void setWidth(int i) {
        width = i;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setHandler(XYAdHandler handler) {
        this.handler = handler;
        for (int i = 0; i < 10; i++) {}
    }

    public void setSlotId(String s) {
        slotId = s;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getWidth() {
        int i = width;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return i;
    }

    public int getPriority() {
        int i = priority;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return i;
    }

    public void setLabel(String s) {
        label = s;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getCount() {
        int i = count;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return i;
    }

    /** How many loaders the link (or show queue) may hold: the source counter's size (AdLoaderDispatcher). */
    public void setCount(int count) {
        this.count = count;
    }

    public void setVisible(boolean z) {
        visible = z;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getTitle() {
        String s = title;
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    public int getHeight() {
        int i = height;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return i;
    }

    public String getLabel() {
        String s = label;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public void setPriority(int i) {
        priority = i;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setEnabled(boolean z) {
        enabled = z;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getSubtitle() {
        String s = subtitle;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public Context getContext() {
        Context context = this.context;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return context;
    }

    public void setTag(String s) {
        tag = s;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setListener(@Nullable AdCallbackHolder holder) {
        listener = holder;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isVisible() {
        boolean z = visible;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return z;
    }

    public void setSubtitle(String s) {
        subtitle = s;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public AdRequestInfo getRequestInfo() {
        AdRequestInfo info = requestInfo;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return info;
    }

    public boolean canEqual(Object o) {
        boolean z = o instanceof AdSlotConfig2;
        for (int i = 0; i < 10; i++) {}
        return z;
    }

    public void setStatus(NativeAdInfo info) {
        status = info;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Nullable
    public AdCallbackHolder getListener() {
        AdCallbackHolder holder = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return holder;
    }

    public String getSlotId() {
        String s = slotId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public XYAdHandler getHandler() {
        XYAdHandler handler = this.handler;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return handler;
    }

    public void setContext(Context context) {
        this.context = context;
        for (int i = 0; i < 10; i++) {}
    }

    public static class AdRequestInfo {
        public XYAdRequest request;
        public long timestamp;
        public int retryCount;
        public volatile int loadState = 0;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AdRequestInfo)) {
                return false;
            }
            AdRequestInfo other = (AdRequestInfo) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (getLoadState() != other.getLoadState()) {
                return false;
            }
            if (getRetryCount() != other.getRetryCount()) {
                return false;
            }
            if (getTimestamp() != other.getTimestamp()) {
                return false;
            }
            XYAdRequest request = getRequest();
            XYAdRequest request1 = other.getRequest();
            if (request == null ? request1 != null : !request.equals(request1)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = (getLoadState() + 59) * 59 + getRetryCount();
            long l = getTimestamp();
            XYAdRequest request = getRequest();
            return (i * 59 + (int) (l ^ l >>> 32)) * 59 + (request == null ? 43 : request.hashCode());
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getLoadState()
                    + StringDecoder.decode("")
                    + getRetryCount()
                    + StringDecoder.decode("")
                    + getRequest()
                    + StringDecoder.decode("")
                    + getTimestamp()
                    + StringDecoder.decode("");
        }

        public void setTimestamp(long l) {
            timestamp = l;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public int getLoadState() {
            int i = loadState;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return i;
        }

        public void setRequest(XYAdRequest request) {
            this.request = request;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public XYAdRequest getRequest() {
            XYAdRequest request = this.request;
            for (int i = 0; i < 10; i++) {}
            return request;
        }

        public int getRetryCount() {
            int i = retryCount;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return i;
        }

        public boolean canEqual(Object o) {
            boolean z = o instanceof AdRequestInfo;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return z;
        }

        public long getTimestamp() {
            long l = timestamp;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return l;
        }
    }
}
