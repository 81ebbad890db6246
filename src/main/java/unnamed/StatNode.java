package unnamed;

public class StatNode {
    public float total;
    public int n;

    public void addSample(float numerator) {
        total += numerator;
        n++;
        if (n == Integer.MAX_VALUE) {
            total /= 2;
            n /= 2;
        }
    }
}
