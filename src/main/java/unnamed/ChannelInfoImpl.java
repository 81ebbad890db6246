package unnamed;

/** The channel of one source type: an AdLoaderPool under the type's name. */
public class ChannelInfoImpl extends AdLoaderPool {

    public final String name;

    public ChannelInfoImpl(String name) {
        this.name = name;
    }

    @Override
    public String getChannelName() {
        return name;
    }
}
