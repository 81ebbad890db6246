package unnamed;

public interface PlaybackListener extends MixedAdCallback, EventCallback {
	
	void onStateChanged(PlaybackTarget controller, boolean playing);

	void onPositionChanged(PlaybackTarget controller, int progress, int duration);

	void onTrackChanged(PlaybackTarget controller, boolean loading, float speed,
                        int selectIndex, int loadedIndex, int max);

	void onPrepared(RefreshHeader controller, boolean playing);

	void onBuffering(RefreshHeader controller, int buffering, int speed);

	void onSeek(PlaybackTarget controller, int position, int seek);

	void onRenderChanged(RefreshHeader controller, boolean fullScreen, float speed, int seek, int max, int max2);

	void onError(RefreshHeader controller, int errorCode, int layout);
}
