package unnamed;

/** Something that holds callbacks or work which its owner ends when it goes away. */
public interface Destroyable {

    void destroy();
}
