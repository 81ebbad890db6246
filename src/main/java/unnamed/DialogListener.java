package unnamed;

public interface DialogListener {
    boolean shouldShow();

    void onAction(int code);

    void onPrivacyFailed(PrivacyCallback privacyCallback);

    void onConfirm();
}
