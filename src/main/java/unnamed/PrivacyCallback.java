package unnamed;

public interface PrivacyCallback {

    void onResult(boolean enabled);
}
