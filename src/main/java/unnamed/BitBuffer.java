package unnamed;

import java.nio.charset.Charset;

public final class BitBuffer {
    public int bitOffset;
    public int bytePos;
    public byte[] data;
    public int size;

    public BitBuffer() {
        this.data = UserAgentUtil.EMPTY_BYTES;
    }

    public BitBuffer(byte[] buffer) {
        this(buffer, buffer.length);
    }

    public BitBuffer(byte[] buffer, int i) {
        this.data = buffer;
        this.size = i;
    }

    public void reset(byte[] buffer, int i) {
        this.data = buffer;
        this.bytePos = 0;
        this.bitOffset = 0;
        this.size = i;
    }

    public void setData(byte[] buffer) {
        reset(buffer, buffer.length);
    }

    public int getRemainingBits() {
        return ((this.size - this.bytePos) * 8) - this.bitOffset;
    }

    public int getBytePosition() {
        Preconditions.checkState(this.bitOffset == 0);
        return this.bytePos;
    }

    public int getBitPosition() {
        return (this.bytePos * 8) + this.bitOffset;
    }

    public void setBitPosition(int i) {
        int i2 = i / 8;
        this.bytePos = i2;
        this.bitOffset = i - (i2 * 8);
        assertValidOffset();
    }

    public void byteAlign() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.bytePos++;
        assertValidOffset();
    }

    public void skipBytes(int i) {
        Preconditions.checkState(this.bitOffset == 0);
        this.bytePos += i;
        assertValidOffset();
    }

    public void putInt(int i, int i2) {
        if (i2 < 32) {
            i = (i & ((1 << i2) - 1)) | 0;
        }
        int min = Math.min(8 - this.bitOffset, i2);
        int i3 = this.bitOffset;
        int i4 = (8 - i3) - min;
        byte[] buf = this.data;
        int i5 = this.bytePos;
        // Keep only the bits of the first byte that lie outside the written range
        buf[i5] = (byte) (((65280 >> i3) | ((1 << i4) - 1)) & buf[i5]);
        int i6 = i2 - min;
        buf[i5] = (byte) (buf[i5] | ((i >>> i6) << i4));
        int i7 = i5 + 1;
        while (i6 > 8) {
            this.data[i7] = (byte) (i >>> (i6 - 8));
            i6 -= 8;
            i7++;
        }
        int i8 = 8 - i6;
        byte[] buf2 = this.data;
        buf2[i7] = (byte) (buf2[i7] & ((1 << i8) - 1));
        buf2[i7] = (byte) (((i & ((1 << i6) - 1)) << i8) | buf2[i7]);
        advanceBitPosition(i2);
        assertValidOffset();
    }

    public long readLong(int i) {
        if (i <= 32) {
            return UserAgentUtil.toLong(readInt(i));
        }
        return UserAgentUtil.composeLong(readInt(i - 32), readInt(32));
    }

    public int readInt(int i) {
        if (i == 0) {
            return 0;
        }
        this.bitOffset += i;
        int i2 = 0;
        while (true) {
            int i3 = this.bitOffset;
            if (i3 > 8) {
                int i4 = i3 - 8;
                this.bitOffset = i4;
                i2 |= (this.data[this.bytePos] & 255) << i4;
                this.bytePos++;
            } else {
                byte[] buf = this.data;
                int i5 = this.bytePos;
                int i6 = ((-1) >>> (32 - i)) & (i2 | ((buf[i5] & 255) >> (8 - i3)));
                if (i3 == 8) {
                    this.bitOffset = 0;
                    this.bytePos = i5 + 1;
                }
                assertValidOffset();
                return i6;
            }
        }
    }

    public boolean readBit() {
        boolean z = ((this.data[this.bytePos] & 255) & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return z;
    }

    public void readBits(byte[] buffer, int i, int i2) {
        int i3 = (i2 >> 3) + i;
        int i4 = i;
        while (i4 < i3) {
            byte[] source = this.data;
            int i5 = this.bytePos;
            this.bytePos = i5 + 1;
            buffer[i4] = (byte) (source[i5] << this.bitOffset);
            buffer[i4] = (byte) ((((source[i5 + 1] & 255) >> (8 - this.bitOffset)) | buffer[i4]) & 255);
            i4++;
        }
        int i6 = i2 & 7;
        if (i6 == 0) {
            return;
        }
        buffer[i3] = (byte) (buffer[i3] & ((255 >> i6) & 255));
        int i7 = this.bitOffset;
        if (i7 + i6 > 8) {
            buffer[i3] = (byte) (buffer[i3] | ((this.data[this.bytePos] & 255) << i7));
            this.bitOffset = i7 - 8;
            this.bytePos++;
        }
        int i8 = this.bitOffset + i6;
        this.bitOffset = i8;
        byte[] source2 = this.data;
        int i9 = this.bytePos;
        buffer[i3] = (byte) (((byte) (((source2[i9] & 255) >> (8 - i8)) << (8 - i6))) | buffer[i3]);
        if (i8 == 8) {
            this.bitOffset = 0;
            this.bytePos = i9 + 1;
        }
        assertValidOffset();
    }

    public void advanceBitPosition(int i) {
        int i2 = (i / 8) + this.bytePos;
        this.bytePos = i2;
        int i3 = this.bitOffset + (i - ((i / 8) * 8));
        this.bitOffset = i3;
        if (i3 > 7) {
            this.bytePos = i2 + 1;
            this.bitOffset = i3 - 8;
        }
        assertValidOffset();
    }

    public void advanceBit() {
        int i = this.bitOffset + 1;
        this.bitOffset = i;
        if (i == 8) {
            this.bitOffset = 0;
            this.bytePos++;
        }
        assertValidOffset();
    }

    public final void assertValidOffset() {
        int i = this.bytePos;
        boolean z = i >= 0 && (i < this.size || (i == this.size && this.bitOffset == 0));
        Preconditions.checkState(z);
    }

    public String readString(int length, Charset charset) {
        byte[] bytes = new byte[length];
        this.readAlignedBytes(bytes, 0, bytes.length);
        return new String(bytes, charset);
    }

    public void readAlignedBytes(byte[] buffer, int offset, int length) {
        Preconditions.checkState(this.bitOffset == 0);
        System.arraycopy(this.data, this.bytePos, buffer, offset, length);
        this.bytePos += length;
        this.assertValidOffset();
    }

    public void copyFrom(BitSource bitSource) {
        reset(bitSource.getData(), bitSource.getLength());
        setBitPosition(bitSource.getPosition() * 8);
    }
}
