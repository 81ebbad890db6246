package unnamed;

/** Opens the encrypted data of a server answer; null where it can't. */
public interface ModuleProvider {
    String resolveRoute(String encrypted);
}
