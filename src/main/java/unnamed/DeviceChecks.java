package unnamed;

/**
 * 将硬编码的判断分类封装
 */
public class DeviceChecks {

    /**
     * 渠道号是否等于当前会话的 token
     */
    public static boolean isPrimaryDevice() {
        return AppInitializer2.getChannelId().equals(AppInitializer2.getCurrentSession().getToken());
    }

    /**
     * 渠道号解析为数字后是否落在指定的数值或区间内
     */
    public static boolean isCodeInRange() {
        String channel = AppInitializer2.getChannelId();
        int code = 0;

        try {
            code = Integer.parseInt(channel);
        } catch (Exception ignored) {
        }

        return (code >= 61 && code <= 72)
                || (code >= 97 && code <= 100)
                || code == 45 || code == 95 || code == 104;
    }

    /**
     * 渠道号是否等于固定的编码值
     */
    public static boolean isSecondaryDevice() {
        return AppInitializer2.getChannelId().equals(StringDecoder.decode("BQA="));
    }


    public static class RouteChecks {

        public static boolean isAllowed() {
            if (isPrimaryDevice()) {
                return true;
            }
            if (isCodeInRange()) {
                return false;
            }

            return true;
        }

        /**
         * 检查渠道ID是否为特殊特性
         */
        public static boolean isSpecialCase() {
            String channel = AppInitializer2.getChannelId();
            return channel.equals(AppInitializer2.getCurrentSession().getToken()) ||
                    channel.equals(StringDecoder.decode("BQc="));
        }

        /**
         * 始终返回 true
         */
        public static boolean isAlwaysTrue() {
            return true;
        }

        /**
         * 渠道号是否等于当前会话的备用 token 或 token
         */
        public static boolean isBrandAllowed() {
            String channel = AppInitializer2.getChannelId();
            AdConfig pid = AppInitializer2.getCurrentSession();
            return channel.equals(pid.getAlternateToken()) ||
                    channel.equals(pid.getToken());
        }
    }

}
