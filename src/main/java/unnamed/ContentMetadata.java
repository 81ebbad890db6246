package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class ContentMetadata {

    /** Returns the value of the content length metadata entry, or -1 if absent. */
    public static long getContentLength(MetadataMap metadata) {
        return metadata.getLong("exo_len", -1L);
    }

    /** Returns the URI redirected to by a request, or {@code null} if absent. */
    @Nullable
    public static Uri getRedirectUri(MetadataMap metadata) {
        String uri = metadata.get("exo_redir", null);
        return uri != null ? Uri.parse(uri) : null;
    }
}
