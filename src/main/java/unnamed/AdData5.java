package unnamed;

/**
 * What an ad's error or report event carries to an {@link AdEventStub} listener: a code and a
 * message.
 */
public class AdData5 {
    public int code;
    public String message;

    public AdData5() {
    }

    public AdData5(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
