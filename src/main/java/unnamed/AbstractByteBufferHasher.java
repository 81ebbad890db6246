package unnamed;

import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class AbstractByteBufferHasher extends AbstractHasher {
    public final int chunkSize;
    public final int bufferCapacity;
    public final ByteBuffer buffer;


    public AbstractByteBufferHasher(int chunkSize) {
        this(chunkSize, chunkSize);
    }

    public AbstractByteBufferHasher(int chunkSize, int bufferSize) {
        Preconditions.checkArgument(bufferSize % chunkSize == 0);
        this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferCapacity = bufferSize;
        this.chunkSize = chunkSize;
    }

    public abstract void processBlock(ByteBuffer block);

    public abstract void processChunk(ByteBuffer remaining);

    public abstract HashCode finishHash();

    @Override
    public final HashBuilder putBytes(byte[] bytes, int off, int len) {
        return this.writeBuffer(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    public final HashCode hash() {
        this.flushBuffer();
        ((Buffer) this.buffer).flip();
        if (this.buffer.remaining() > 0) {
            this.processChunk(this.buffer);
            ((Buffer) this.buffer).position(this.buffer.limit());
        }

        return this.finishHash();
    }

    public final void flushIfFull() {
        if (this.buffer.remaining() < 8) {
            this.flushBuffer();
        }

    }

    @Override
    public final HashBuilder putBuffer(ByteBuffer buffer) {
        ByteOrder byteOrder = buffer.order();

        try {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return this.writeBuffer(buffer);
        } finally {
            buffer.order(byteOrder);
        }
    }

    @Override
    public final HashBuilder putChar(char c) {
        this.buffer.putChar(c);
        this.flushIfFull();
        return this;
    }

    public final void flushBuffer() {
        ((Buffer) this.buffer).flip();

        while(this.buffer.remaining() >= this.chunkSize) {
            this.processBlock(this.buffer);
        }

        this.buffer.compact();
    }

    public final HashBuilder writeBuffer(ByteBuffer buffer) {
        if (buffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(buffer);
            this.flushIfFull();
            return this;
        } else {
            int limit = this.bufferCapacity - this.buffer.position();

            for(int i = 0; i < limit; ++i) {
                this.buffer.put(buffer.get());
            }

            this.flushBuffer();

            while(buffer.remaining() >= this.chunkSize) {
                this.processBlock(buffer);
            }

            this.buffer.put(buffer);
            return this;
        }
    }

    @Override
    public final HashBuilder putInt(int i) {
        this.buffer.putInt(i);
        this.flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putLong(long l) {
        this.buffer.putLong(l);
        this.flushIfFull();
        return this;
    }
}
