package unnamed;

/** Reports a fault the mediation engine found in itself (e.g. a waterfall whose loaders loop). */
public final class StringStatus {

    private StringStatus() {
    }

    public static void reportError(int code, String detail) {
        EventReporter.report(code, detail);
    }
}
