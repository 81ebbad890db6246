package unnamed;

/**
 * 接受广告开关，
 */
public class AdSwitch2 {
    // 配置位掩码
    public int flags = 0;
    // 当前激活状态
    public boolean active = false;
    // 是否还未通知回调
    public boolean pending = true;

    public static AdSwitch2 getInstance() {
       return SwitchHolder.getInstance();
    }

    public void setFlags(int config) {
        this.flags = config;
    }

    public void dispatch(boolean isOn) {
        if ((flags & 1) != 0) {
            applyActive(isOn);

            AdConfig session = AppInitializer2.getCurrentSession();
            ResultCallback3<Boolean> callback = session == null ? null : session.getResultCallback();

            // 仅首次通知回调
            if (pending && callback != null) {
                pending = false;
                callback.onResult(isOn);
            }
        }
    }

    public void update(boolean isOn) {
        if ((flags & 1) != 0) {
            StringDecoder.decode("");
            return;
        }

        applyActive(isOn);
    }

    public final void applyActive(boolean isOn) {
        // 从开启切换为关闭时触发
        boolean legacyInit = !isOn && active;
        active = isOn;
        if (legacyInit) {
            AppInitializer2.legacyInit();
        }
    }

    public static class SwitchHolder {
        public static final AdSwitch2 INSTANCE = new AdSwitch2();

        public static AdSwitch2 getInstance() {
            return INSTANCE;
        }
    }
}
