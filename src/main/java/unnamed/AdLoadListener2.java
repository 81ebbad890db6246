package unnamed;

/** An in-house SDK request for a JSON answer (the splash and slot requests): where it goes. */
public interface AdLoadListener2 {
    String getRequestUrl();
}
