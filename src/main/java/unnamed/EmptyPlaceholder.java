package unnamed;

/**
 * Has no fields or behavior.
 */
public class EmptyPlaceholder {
    //do nothing
}
