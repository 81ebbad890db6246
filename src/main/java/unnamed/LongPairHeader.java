/*
 * Fills the inherited firstLong and secondLong from one 16-byte record of a table, in the source's
 * byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongPairHeader extends PeriodBounds {
    public LongPairHeader(ByteReader byteReader, EndianSource source, long offset,
            int index) throws IOException {
        ByteBuffer dexBuffer = ByteBuffer.allocate(8);
        dexBuffer.order(source.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Index 2 at offset 100 starts at 132, and the second long is read at 140.
        long base = offset + index * 16;
        firstLong = byteReader.readLong(dexBuffer, base);
        secondLong = byteReader.readLong(dexBuffer, base + 8L);
    }
}
