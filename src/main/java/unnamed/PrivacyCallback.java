package unnamed;

public interface PrivacyCallback {

    void onEnabledChanged(boolean enabled);
}
