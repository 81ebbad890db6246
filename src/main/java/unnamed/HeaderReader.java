package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderReader extends AbstractBlock {
    public HeaderReader(BinaryReader reader, ByteOrderConfig config, int bid) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(config.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        header = reader.read(buffer, config.baseOffset + bid * config.blockSize + 28L); // 0x001C
    }

}
