package unnamed;

/**
 * The app's build configuration as the channel reader asks for it
 * ({@code AppConfigProvider.getConfig().getAdManager4().getConfig()}: the default channel, a
 * hidden value).
 */
public final class AppConfigProvider {

    private static final Config CONFIG = new Config();

    private AppConfigProvider() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        private final Channels channels = new Channels();

        public Channels getAdManager4() {
            return channels;
        }
    }

    /** The channel settings of the build. */
    public static final class Channels {
        /** The channel of a package that carries none. */
        public String getConfig() {
            return StringDecoder.decode("");
        }
    }
}
