package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * 在媒体解码器中的数据输入和输出
 * @param <I> 解码之前的数据类型
 * @param <O> 解码之后的数据类型
 * @param <E> 解码时可能出现的错误类型
 */
public interface MediaDecoder<I, O, E extends DecoderException> {

    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    @Nullable
    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
