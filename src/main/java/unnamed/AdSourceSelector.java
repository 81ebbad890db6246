package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告来源选择器
 *
 */
public class AdSourceSelector {
    public ChannelInfo sdkSource;
    public ChannelInfo secondarySource;
    public ChannelInfo launchSource;
    public ChannelInfo cinemaSource;
    public ChannelInfo fallbackSource;

    public ChannelInfo selectSource(AdLoader adLoader) {
        final String sourceType = adLoader.getSource().getSourceType();
        ChannelInfo selected;
        if (StringDecoder.decode("").equals(sourceType)) {
            if (sdkSource == null) {
                sdkSource = new SdkSource().buildSource(sourceType);
            }
            selected = sdkSource;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (StringDecoder.decode("").equals(sourceType)) {
            if (secondarySource == null) {
                secondarySource = new SecondarySource().buildSource(sourceType);
            }
            selected = secondarySource;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else if (StringDecoder.decode("").equals(sourceType)) {
            if (launchSource == null) {
                launchSource = new LaunchSource().buildSource(sourceType);
            }
            selected = launchSource;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else if (StringDecoder.decode("").equals(sourceType)) {
            if (cinemaSource == null) {
                cinemaSource = new CinemaSource().buildSource(sourceType);
            }
            selected = cinemaSource;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (fallbackSource == null) {
                fallbackSource = new FallbackSource().buildSource(StringDecoder.decode(""));
            }
            selected = fallbackSource;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return selected;
    }

    public abstract static class BaseAdSource implements PrioritizedSource {
        public ChannelInfo buildSource(String type) {
            ChannelInfo adSource = new ChannelInfoImpl(type);
            int priority = getPriority(type);
            adSource.setCapacity(priority);

            String tag = StringDecoder.decode("");
            String msg = StringDecoder.decode("") + type +
                    StringDecoder.decode("") + priority;
            
            return adSource;
        }
        
        public AdConfig3.SourceConfig getSourceConfig() {
            AdConfig3 bundle = AdCacheManager.loadSourcesBundle();
            if(bundle != null && bundle.sourceConfig != null) {
                return bundle.sourceConfig;
            }
            return null;
        }
    }

    public static final class SdkSource extends BaseAdSource {

        /**
         * 获取优先级
         *
         * @param type 要获取优先级的广告类型
         * @return 优先级
         */
        @Override
        public int getPriority(String type) {
            int priority = 1;
            if (getSourceConfig() != null) {
                priority = getSourceConfig().sdkPriority;
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return priority;
        }
    }

    public static final class SecondarySource extends BaseAdSource {

        /**
         * 获取优先级
         *
         * @param type 要获取优先级的广告类型
         * @return 优先级
         */
        @Override
        public int getPriority(String type) {
            int priority = 1;
            if (getSourceConfig() != null) {
                priority = getSourceConfig().secondaryPriority;
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return priority;
        }
    }

    public static final class LaunchSource extends BaseAdSource {

        /**
         * 获取优先级
         *
         * @param type 要获取优先级的广告类型
         * @return 优先级
         */
        @Override
        public int getPriority(String type) {
            int priority = 1;
            if (getSourceConfig() != null) {
                priority = getSourceConfig().launchPriority;
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return priority;
        }
    }

    public static final class CinemaSource extends BaseAdSource {

        /**
         * 获取优先级
         *
         * @param type 要获取优先级的广告类型
         * @return 优先级
         */
        @Override
        public int getPriority(String type) {
            int priority = 1;
            if (getSourceConfig() != null) {
                priority = getSourceConfig().cinemaPriority;
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return priority;
        }
    }

    public static final class FallbackSource extends BaseAdSource {

        /**
         * 获取优先级
         *
         * @param type 要获取优先级的广告类型
         * @return 优先级
         */
        @Override
        public int getPriority(String type) {
            int priority = 1;
            if (getSourceConfig() != null) {
                priority = getSourceConfig().fallbackPriority;
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return priority;
        }
    }
}
