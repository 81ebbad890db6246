package unnamed;

/**
 * An AbstractBoundedCache specialization for Integer.
 */
public class BoundedIntCache extends AbstractBoundedCache<Integer> {
    
    public BoundedIntCache(int capacity) {
        super(capacity);
    }

}
