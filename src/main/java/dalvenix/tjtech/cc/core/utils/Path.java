/*
 * Turns a picked picture's Uri into a file path. A file Uri gives its path directly. A document
 * Uri from the system picker is split into its two id parts. A plain content Uri is read from the
 * media DATA column. Null comes back whenever no path is found.
 */
package dalvenix.tjtech.cc.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * File paths of picked pictures.
 */
public class Path {
    /**
     * The file path behind a file:// or content:// Uri, including the document Uris of the
     * system picker for external storage and media images; null when the Uri names no file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as image:42 splits into image and 42. The second part is a
            // relative path or a row id, and an id without a colon gives null.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length < 2) return null;
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The first part, the volume, is not checked, so the rest is always taken relative
                // to the primary external storage.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) return dataColumn(context, uri, null, null);
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The try-with-resources closes the cursor; a query that throws is logged and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            L.e("no path for " + uri + ": " + e);
        }
        return null;
    }
}
