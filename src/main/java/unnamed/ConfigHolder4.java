/*
 * Holds one shared static Config, a BaseConfig subclass with an empty constructor.
 */
package unnamed;

public class ConfigHolder4 {

    public static Config defaultConfig;

    public static class Config extends BaseConfig {

        public Config() {

        }
    }
}
