package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    public static final String encodedKeyA = StringDecoder.decode("");
    public static final String encodedKeyB = StringDecoder.decode("");
    public static final String encodedKeyC = StringDecoder.decode("");
    public static String markerEntry;
    public static String channel;
    public static String channelId;
    public static String rawChannelData;
    public static String defaultChannel = AppConfigProvider.getConfig().getAdManager4().getConfig();

    public static int channelIndex = -1;

    public static synchronized void loadMarkerEntry(Context context) {
        ZipFile zipFile = null;
        String entryName;

        String sourceDir = context.getApplicationInfo().sourceDir;
        String markerSearch = StringDecoder.decode("");

        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            // the last entry whose name starts with the marker wins
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                entryName = entry.getName();
                if (entryName.startsWith(markerSearch)) {
                    markerEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (markerEntry == null) {
                markerEntry = "";
            }
        }

    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        } else {

            if (DebugSettings.isDebugMode()){
                String sysChannel = SystemPropertyReader.readChannel();
                if (!TextUtils.isEmpty(sysChannel)) {
                    // debug log tag and message, built but not written anywhere
                    String stringA = StringDecoder.decode("");
                    String stringB = StringDecoder.decode("");
                    String message = stringB + sysChannel;
                    return sysChannel;
                }
            }

            channel = ChannelLoader.load(context);

            String stringA = StringDecoder.decode("");
            String stringB = StringDecoder.decode("");
            String message = stringB + channel;

            if (TextUtils.isEmpty(channel)) {
                if (markerEntry == null) {
                    loadMarkerEntry(context);
                }

                String separator = StringDecoder.decode("");
                String[] parts = markerEntry.split(separator, 2);
                if (parts.length >= 2) {
                    channel = parts[1];
                }

                if (TextUtils.isEmpty(channel)) {
                    channel = defaultChannel;
                }

                stringA = StringDecoder.decode("");
                stringB = StringDecoder.decode("");
                message = stringB + channel;
            }

            return channel;
        }
    }

    public static int getChannelId(Context context) {

        if (!TextUtils.isEmpty(channelId)) {
            return Integer.parseInt(channelId);
        } else {

            if (DebugSettings.isDebugMode()) {
                String sysChannelId = SystemPropertyReader.readChannelId();
                if (!TextUtils.isEmpty(sysChannelId)) {
                    // debug log tag and message, built but not written anywhere
                    String stringA = StringDecoder.decode("");
                    String stringB = StringDecoder.decode("");
                    String message = stringB + sysChannelId;
                    return Integer.parseInt(sysChannelId);
                }
            }

            channelId = ChannelLoader.loadValue(context, StringDecoder.decode(""));

            String stringA = StringDecoder.decode("");
            String stringB = StringDecoder.decode("");
            String message = stringB + channelId;

            if (TextUtils.isEmpty(channelId)) {
                if (rawChannelData == null) {
                    loadMarkerEntry(context);
                    rawChannelData = markerEntry;
                }

                String data = rawChannelData;
                if (data != null) {
                    String separator = StringDecoder.decode("");
                    String[] parts = data.split(separator, 2);
                    if (parts.length >= 2) {
                        channelId = parts[1];
                    }
                }

                if (TextUtils.isEmpty(channelId)) {
                    channelId = StringDecoder.decode("");
                }

                stringA = StringDecoder.decode("");
                stringB = StringDecoder.decode("");
                message = stringB + channel;
            }

        }

        return Integer.parseInt(channelId);
    }

}
