package unnamed;

public class EmptyBaseHolder extends BaseHolder {
}
