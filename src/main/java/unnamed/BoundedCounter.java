package unnamed;

public class BoundedCounter extends AbstractBoundedCache {

  public BoundedCounter(int size) {
    super(size);
  }

}
