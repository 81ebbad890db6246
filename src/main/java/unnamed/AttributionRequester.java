package unnamed;

/**
 * The host app's own attribution request (AdConfig.getRequester): given the activation server's
 * answer, it makes its request and finishes the attribution itself. Without one, ActivationManager
 * finishes the attribution with the answer as it is.
 */
public interface AttributionRequester {

    void request(AdContainer answer, TypeHolder type);

    /** Names the kind of answer the request hands back (made as an empty anonymous subclass, as type tokens are). */
    abstract class TypeHolder {
    }
}
