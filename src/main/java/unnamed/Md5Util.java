package unnamed;

import java.security.MessageDigest;

public class Md5Util {
    public static final String[] HEX_DIGITS =
            new String[]{StringDecoder.decode("Aw=="), StringDecoder.decode("Ag=="), StringDecoder.decode("AQ=="), StringDecoder.decode("AA=="), StringDecoder.decode("Bw=="), StringDecoder.decode("Bg=="), StringDecoder.decode("BQ=="), StringDecoder.decode("BA=="), StringDecoder.decode("Cw=="), StringDecoder.decode("Cg=="), StringDecoder.decode("Ug=="), StringDecoder.decode("UQ=="), StringDecoder.decode("UA=="), StringDecoder.decode("Vw=="), StringDecoder.decode("Vg=="), StringDecoder.decode("VQ==")};

    public static String byteToHex(byte b) {
        int ret = b;
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    public static String md5(String target) {

        String signTarget = null;
        try {
            signTarget = new String(target);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("fnAN"));
            byte[] targetBytes = digest.digest(signTarget.getBytes());
            signTarget = bytesToHex(targetBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signTarget;
    }

    public static String bytesToHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (byte b2 : b) {
            buf.append(byteToHex(b2));
        }
        return buf.toString();
    }
}
