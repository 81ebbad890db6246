package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@CanIgnoreReturnValue
@Beta
public interface HashBuilder extends DataSink {
    HashCode hash();

    HashBuilder putBuffer(ByteBuffer byteBuffer);

    HashBuilder putBytes(byte[] bytes, int offset, int length);

    HashBuilder putInt(int value);

    HashBuilder putLong(long value);

    <T> HashBuilder putObject(T instance, Funnel<? super T> funnel);

    HashBuilder putString(CharSequence charSequence);

    HashBuilder putStringCharset(CharSequence charSequence, Charset charset);
}
