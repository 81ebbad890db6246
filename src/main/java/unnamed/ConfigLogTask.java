package unnamed;

/** The event that the global ad config was applied (null: none could be had), on the app's event bus. */
public class ConfigLogTask {

    public final AdConfig3 config;

    public ConfigLogTask(AdConfig3 config) {
        this.config = config;
    }
}
