package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

public abstract class AbstractMetadataDecoder implements MetadataDecoder {
  @Nullable
  @Override
  public final Metadata decode(MetadataInput input) {
    ByteBuffer inputBuffer = Preconditions.checkNotNull(input.data);
    Preconditions.checkArgument(
        inputBuffer.position() == 0
            && inputBuffer.hasArray()
            && inputBuffer.arrayOffset() == 0);
    return input.isEndOfStream() ? null : decodeMetadata(input, inputBuffer);
  }

  @Nullable
  public abstract Metadata decodeMetadata(MetadataInput inputBuffer, ByteBuffer buffer);
}
