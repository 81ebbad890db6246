package unnamed;

public interface AnimListener {

    void onStart(int kind);

    void onEnd(int kind);

    void onEvent(int event);

    void onSceneChanged(RewardError rewardError);
}
