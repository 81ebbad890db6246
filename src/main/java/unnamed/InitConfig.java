package unnamed;

/**
 * What the in-house ("meteor") SDK is started with (AppInitManager.init): the network's container
 * (app) id and whether its views show, made by builder().
 */
public class InitConfig {
    private final String container;
    private final boolean visible;

    private InitConfig(Builder builder) {
        this.container = builder.container;
        this.visible = builder.visible;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getContainer() {
        return container;
    }

    public boolean isVisible() {
        return visible;
    }

    public static final class Builder {
        private String container;
        private boolean visible;

        public Builder setContainer(String container) {
            this.container = container;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
