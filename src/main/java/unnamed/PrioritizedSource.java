package unnamed;

/** A source kind of AdSourceSelector that reads its channel's size from the global ad config. */
public interface PrioritizedSource {

    /** How many loaders of the type the channel lets in at once (the config's value, else 1). */
    int getPriority(String type);
}
