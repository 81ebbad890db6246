package unnamed;

import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * @description: base64转码工具类
 */
public class Base64Helper {
    public static String decodeBase64Text(String text) {
        String result;
        try {
            byte[] decodeSB = decodeBytes(Base64.decode(text, Base64.DEFAULT));
            result = new String(decodeSB, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if (Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
    public static byte[] decodeBytes(byte[] data) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        byte[] decodeSB = BytesDecoder.decode(data);
        return decodeSB;

    }
}
