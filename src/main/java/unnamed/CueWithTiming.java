package unnamed;

import com.google.android.exoplayer2.text.Cue;

public final class CueWithTiming {
    public final Cue cue;
    public final long startUs;
    public final long endUs;

    public CueWithTiming(Cue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }
    }
