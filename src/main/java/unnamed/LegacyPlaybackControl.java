/*
 * Implements playback control for an ExoPlayer Player by passing commands to the player and
 * returning true from each command method. Fast forward and rewind either use the player's own
 * calls or, when customSeek is set, move by forwardMs and rewindMs through seekBy. The only
 * constructor sets customSeek to false, so instances it builds never take the fixed-step branches.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

@Deprecated
public class LegacyPlaybackControl implements PlaybackControl2 {
    public final boolean customSeek;
    public final long forwardMs;
    public final long rewindMs;

    public LegacyPlaybackControl() {
        this.forwardMs = -9223372036854775807L;
        this.rewindMs = -9223372036854775807L;
        this.customSeek = false;
    }

    /**
     * Clamps the target to zero and, unless duration equals the sentinel value, to the duration.
     * At 55000 ms with duration 60000, +15000 gives 60000; at 5000 ms, -10000 gives 0.
     */
    public static void seekBy(Player player, long position) {
        long newPosition = player.getCurrentPosition() + position;
        long duration = player.getDuration();
        if (duration != -9223372036854775807L) {
            newPosition = Math.min(newPosition, duration);
        }
        player.seekTo(Math.max(newPosition, 0L));
    }

    @Override
    public boolean fastForward(Player player) {
        // Without custom seek the player's own call runs. With custom seek, the step applies only
        // if forwardMs is positive and player.棕庭() returns true. True is returned either way.
        if (!this.customSeek) {
            player.樊讅();
        } else if (this.canFastForward() && player.棕庭()) {
            seekBy(player, this.forwardMs);
        }

        return true;
    }

    @Override
    public boolean applyRepeatMode(Player player, int repeatMode) {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean applyShuffleMode(Player player, boolean shuffleModeEnabled) {
        player.粭泧(shuffleModeEnabled);
        return true;
    }

    @Override
    public boolean canRewind() {
        // True whenever customSeek is off, so a default instance always reports both directions as
        // available.
        return !this.customSeek || this.rewindMs > 0L;
    }

    @Override
    public boolean skipToNext(Player player) {
        player.鄛鄤莫榽婧嫙験媚翩罰菑();
        return true;
    }

    public long getRewindPosition(Player player) {
        return this.customSeek ? this.rewindMs : player.潏洁譒婄纺犱();
    }

    @Override
    public boolean seekToWindow(Player player, int windowIndex, long positionMs) {
        player.箅粄姏筠鼔(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean applyPlayWhenReady(Player player, boolean playWhenReady) {
        player.鶢譽蠁徟鈭婶瑳蚐問谿(playWhenReady);
        return true;
    }

    public long getFastForwardPosition(Player player) {
        return this.customSeek ? this.forwardMs : player.躀賽赝犠幂旟砳分銱糈洕灄();
    }

    @Override
    public boolean applyStop(Player player) {
        player.邉刳寃铱柛();
        return true;
    }

    @Override
    public boolean applyPrepare(Player player) {
        player.prepare();
        return true;
    }

    @Override
    public boolean applyMediaItem(Player player, u7fa8u7513 mediaItem) {
        player.穗鋝羦尠葭澳(mediaItem);
        return true;
    }

    @Override
    public boolean canFastForward() {
        return !this.customSeek || this.forwardMs > 0L;
    }

    @Override
    public boolean rewind(Player player) {
        if (!this.customSeek) {
            player.佛韯贮瀟嶛颂苫();
        } else if (this.canRewind() && player.棕庭()) {
            seekBy(player, -this.rewindMs);
        }

        return true;
    }
}
