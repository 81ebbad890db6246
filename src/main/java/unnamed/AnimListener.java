package unnamed;

public interface AnimListener {

    void onPositionChanged(int i);

    void onQualityChanged(int i);

    void onSpeedChanged(int i);

    void onPlaybackEvent(RewardError rewardError);
}
