package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntry extends IndexedEntry {

    public TableEntry(BinaryReader reader, ByteOrderConfig config, long position, int index) throws IOException {
        final ByteBuffer requestBuffer = ByteBuffer.allocate(4);
        requestBuffer.order(config.isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = position + (index * 8);
        first = reader.readInt(requestBuffer, offset);
        second = reader.readInt(requestBuffer, offset + 4L);
    }
}
