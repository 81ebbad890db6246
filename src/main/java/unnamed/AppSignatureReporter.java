package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.Request;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用签名上报工具类
 * 用于获取应用的签名信息并上报到服务器
 */
public final class AppSignatureReporter {

    public static String getSignatureHash(Context context, String algorithm) throws Exception {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES
        );
        
        byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(signatureBytes);
        
        X509Certificate certificate = (X509Certificate)
                CertificateFactory
                        .getInstance(StringDecoder.decode("")).generateCertificate(inputStream);
        
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        byte[] hashBytes = certificate.getEncoded();
        messageDigest.update(hashBytes);
        
        String hash = toHexString(messageDigest.digest());
        
        for (int i = 0; i < 10; i++) {
        }
        
        return hash;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i]);
            int length = hexString.length();
            if (length == 1) {
                hexString = StringDecoder.decode("") + hexString;
            }
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            stringBuilder.append(hexString.toUpperCase());
            if (i < bytes.length - 1) {
                stringBuilder.append(':');
            }
        }
        
        String result = stringBuilder.toString();
        
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return result;
    }

    public static void reportSignature(Context context) {
        if (!SdkRuntime.isSessionValid()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        try {
            String signature = getSignatureHash(context, StringDecoder.decode(""));

            JSONObject requestData = new JSONObject();
            try {
                requestData.put(StringDecoder.decode(""), SdkRuntime.getChannel(SdkRuntime.getApplicationSafe()));
                requestData.put(StringDecoder.decode(""), SdkRuntime.getUserId());
                requestData.put(StringDecoder.decode(""), signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String encryptedUrl = ReportDataBuilder.buildSignature(
                    ServiceLocator.getService(IModuleSceneAdService.class).getNetMode() == 0
                            ? StringDecoder.decode("") : StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );

            ((EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(context)
                    .setUrl(encryptedUrl)
                    .setParams(requestData)
                    .setMethod(Request.Method.POST)
                    .onSuccess(response -> {
                        int status = response.optInt(StringDecoder.decode(""), -1);
                        if (status == 1) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    })
                    .onError(error -> {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    })
                    .build())
                    .send();

        } catch (Exception e) {
            // 签名上报失败不影响应用使用
        }

        for (int j = 0; j < 10; j++) {
        }
    }
}
