package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UriUtils {
    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches; its path is then taken from the last path segment.
     */
    public static boolean isLastSegmentUri(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the external storage documents.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the media documents.
     */
    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    /**
     * Resolve a file path for the given Uri.
     *
     * @param context The context.
     * @param uri     The Uri to resolve.
     * @return The path, or null if it cannot be resolved.
     */
    @TargetApi(19)
    public static String getPath(final Context context, final Uri uri) {

        //判断API版本
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            }
            else if (isContentIdDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            if (isLastSegmentUri(uri))
                return uri.getLastPathSegment();

            return getDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the documents addressed by numeric id.
     */
    public static boolean isContentIdDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    /**
     * @param imgUrl   原始图像的路径
     * @param reqWidth 压缩后的图像宽
     * @param reqHigh  压缩后的图像高
     * @return 一个压缩后的Bitmap
     */
    public static Bitmap decodeSampledBitmap(String imgUrl, int reqWidth, int reqHigh) {
        try {
            File imgFile = new File(imgUrl);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只解码尺寸，不加载像素
            options.inJustDecodeBounds = true;
            FileInputStream boundsIn = new FileInputStream(imgFile);
            try {
                BitmapFactory.decodeStream(boundsIn, null, options);
            } finally {
                closeQuietly(boundsIn);
            }
            int outw = options.outWidth;//原始宽
            int outh = options.outHeight;//原始高
            int inSampleSize = 1; //压缩比
            while ((outw / inSampleSize / 2) >= reqWidth && (outh / inSampleSize / 2) >= reqHigh) {
                inSampleSize *= 2;
            }

            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = inSampleSize;//压缩比例
            FileInputStream in = new FileInputStream(imgFile);
            Bitmap result;
            try {
                result = BitmapFactory.decodeStream(in, null, options1);
            } finally {
                closeQuietly(in);
            }
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the value of the data column for this Uri.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the data column, or null if there is no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = StringDecoder.decode("");
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static String getFilePath(Context context, Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            return UriUtils.getPath(context, uri);
        } else {
            if (uri != null) {
                String uriStr = uri.toString();
                String path = uriStr.substring(10, uriStr.length());
                if (path.startsWith(StringDecoder.decode(""))) {
                    return null;
                }
            }
            String[] projection = {StringDecoder.decode("")};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String picPath = cursor.getString(columnIndex);
                cursor.close();
                return picPath;
            } else {
                return null;
            }
        }
    }

}
