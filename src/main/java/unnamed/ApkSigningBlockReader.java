package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads id-value entries stored in the APK signing block of an APK file.
 */
public final class ApkSigningBlockReader {

    /**
     * Gets the value stored under the given id in the ApkSigningBlock as a String.
     *
     * @param apkFile The Apk File.
     * @return The String-formatted value, or null.
     */
    public static String readString(final File apkFile, final int id_comment) {
        final byte[] bytes = readBytes(apkFile, id_comment);
        if (bytes == null) {
            return null;
        }

        try {
            return new String(bytes, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the bytes stored under the given id in the ApkSigningBlock.
     *
     * @param apkFile The Apk File.
     * @return The bytes as a byte[], or null.
     */
    public static byte[] readBytes(final File apkFile, final int id_comment) {
        final Map<Integer, ByteBuffer> idValuePairs = readIdValueMap(apkFile);
        if (idValuePairs == null) {
            return null;
        }
        //id对应byte
        final ByteBuffer byteBuf = idValuePairs.get(id_comment);
        if (byteBuf == null) {
            return null;
        }
        return copyBytes(byteBuf);
    }

    /**
     * 复制原始字节
     */
    public static byte[] copyBytes(final ByteBuffer buffer) {
        return Arrays.copyOfRange(buffer.array(),
                buffer.arrayOffset() + buffer.position(),
                buffer.arrayOffset() + buffer.limit());
    }

    /**
     * Returns the IdValue Pairs map of the given Apk file. Returns null if the
     * file cannot be read or the ApkSigningBlock is not found.
     */
    public static Map<Integer, ByteBuffer> readIdValueMap(final File apkFile) {
        Map<Integer, ByteBuffer> idValuePairs = null;
        FileChannel fc = null;

        RandomAccessFile apk = null;
        try {
            apk = new RandomAccessFile(apkFile, "r");
            fc = apk.getChannel();
            idValuePairs = SigningBlockParser.parse((ByteBuffer) SigningBlockParser.mapChannel(fc).build());
        } catch (final IOException ignored) {
            // null
        } catch (final SignatureNotFoundException ignored) {
            // null
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (final IOException ignored) {

            }
            try {
                if (apk != null) {
                    apk.close();
                }
            } catch (final IOException ignored) {

            }
        }
        return idValuePairs;
    }
}
