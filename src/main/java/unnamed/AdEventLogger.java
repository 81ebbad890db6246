package unnamed;

public class AdEventLogger implements AdEventListener {
    @Override
    public void onClose() {
        long threshold = 67108864L;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onFail(String message) {
        long threshold = 67108864L;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClick() {
        for (int i = 0; i < 10; i++) {}
    }
}
