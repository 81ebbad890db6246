package unnamed;

/** Makes the view of a loaded in-house ad by its kind (the name AdViewWrapper uses for AdHelper). */
public final class ActionFactory {
    private ActionFactory() {
    }

    public static AdDelegate2 create(int type, AdData3 adData) {
        return AdHelper.create(type, adData);
    }
}
