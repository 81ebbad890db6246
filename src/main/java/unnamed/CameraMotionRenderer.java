package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer
{

    public final DecoderInputBuffer inputBuffer;
    public final BitSource scratch;
    public long lastTimeUs;
    @Nullable
    public CameraMotionListener listener;
    public long offsetUs;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.scratch = new BitSource();
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(final Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererSupport.create(4) : RendererSupport.create(0);
    }

    @Override
    public void onStreamChanged(final Format[] array, final long n, final long offsetUs) {
        this.offsetUs = offsetUs;
    }

    @Override
    public void onPositionReset(final long n, final boolean b) {
        this.lastTimeUs = Long.MIN_VALUE;
        this.notifyListener();
    }

    @Override
    public void render(final long n, final long n2) {
        // Reads samples up to 100 ms ahead of the current position.
        while (!this.hasReadStreamToEnd() && this.lastTimeUs < 100000L + n) {
            this.inputBuffer.clear();
            if (this.readSource(this.getFormatHolder(), this.inputBuffer, 0) != -4 || this.inputBuffer.isEndOfStream()) {
                break;
            }
            this.lastTimeUs = this.inputBuffer.timeUs;
            if (this.listener == null || this.inputBuffer.isDecodeOnly()) {
                continue;
            }
            this.inputBuffer.flip();
            final float[] motion = this.parseMotion(UserAgentUtil.wrap(this.inputBuffer.data));
            if (motion == null) {
                continue;
            }
            UserAgentUtil.wrap(this.listener).onCameraMotion(this.lastTimeUs - this.offsetUs, motion);
        }
    }

    @Override
    public boolean isEnded() {
        return this.hasReadStreamToEnd();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    // Expects a 16-byte sample: three floats after a 4-byte prefix.
    @Nullable
    public final float[] parseMotion(final ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() != 16) {
            return null;
        }
        this.scratch.reset(byteBuffer.array(), byteBuffer.limit());
        this.scratch.skipBytes(byteBuffer.arrayOffset() + 4);
        final float[] array = new float[3];
        for (int i = 0; i < 3; ++i) {
            array[i] = Float.intBitsToFloat(this.scratch.readInt());
        }
        return array;
    }

    @Override
    public void onDisabled() {
        this.notifyListener();
    }

    @Override
    public void handleMessage(final int n, @Nullable final Object o) throws ExoPlaybackException {
        // Message 7 carries the camera motion listener.
        if (n == 7) {
            this.listener = (CameraMotionListener)o;
        }
        else {
            super.handleMessage(n, o);
        }
    }

    public final void notifyListener() {
        final CameraMotionListener current = this.listener;
        if (current != null) {
            current.onReset();
        }
    }
}
