package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    public static final String CHANNEL_PREFIX = StringDecoder.decode("");
    
    public static String channelEntryName;
    
    public static String channel;

    /**
     * 解析 apk 中的渠道 ID
     */
    public static String getChannel(Context context){
        if (!TextUtils.isEmpty(channel)){
            String result = channel;
            if(Build.BRAND.equals("noah") 
	           && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        channel = ChannelLoader.loadChannel(context);
        if (TextUtils.isEmpty(channel)){
            if (channelEntryName == null){
                scanApkForChannel(context);
            }
            String items[] = channelEntryName.split(StringDecoder.decode(""));
            channel = "";
            if (items.length >= 2){
                channel = items[1];
            }
            try{
                Integer.parseInt(channel);
            }catch(Exception e){
                channel = "";
            }
        }
        String result = channel;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
    
    /**
     * 获取 apk 中指定的渠道 ID
     */
    public static synchronized void scanApkForChannel(Context context){
        String sDirPath = context.getApplicationInfo().sourceDir;
        String channelSignature = StringDecoder.decode("");
        ZipFile zipFile = null;
        try{
            zipFile = new ZipFile(sDirPath);
            Enumeration<? extends ZipEntry> files = zipFile.entries();
            while (files.hasMoreElements()) {
                ZipEntry entry = files.nextElement();
                String name = entry.getName();
                if (name.startsWith(channelSignature)){
                    channelEntryName = name;
                }
            }
        }catch(IOException e){
            e.printStackTrace();
        }finally{
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntryName == null){
                channelEntryName = "";
            }
        }
    
    }
}
