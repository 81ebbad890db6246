package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The build's channel: its name (which picks the privacy dialog) and the tab pages that a channel
 * adds to the main page. The channel name is one of the values the code hides; the channel pages
 * are not in the first commit, so a channel adds none.
 */
public class ChannelProvider {

    private static final ChannelProvider instance = new ChannelProvider();
    private final Config config = new Config(StringDecoder.decode(""));

    public static ChannelProvider getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /** The page of tab 228. */
    public Fragment createSpecialFragment() {
        return null;
    }

    /** The page of tabs 229 and 231. */
    public Fragment createSecondaryFragment() {
        return null;
    }

    /** The page of tab 232. */
    public Fragment createTertiaryFragment() {
        return null;
    }

    /** The channel settings of this build. */
    public static class Config {
        private final String channel;

        Config(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }
    }
}
