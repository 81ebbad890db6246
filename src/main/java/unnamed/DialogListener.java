package unnamed;

public interface DialogListener {
    boolean isReady();

    void onLimitChanged(int n);

    void onRequestConfig(PrivacyCallback privacyCallback);

    void onReset();
}
