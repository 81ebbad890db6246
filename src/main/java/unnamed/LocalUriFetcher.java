package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base class for loading data from local {@link Uri}s.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "LocalUriFetcher";
    public final Uri uri;

    public final ContentResolver contentResolver;
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void loadData(@NonNull Priority priority,
                               @NonNull DataCallback<? super T> callback) {
        try {
            data = open(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            Log.isLoggable(TAG, Log.DEBUG);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    public abstract T open(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    public abstract void close(T data) throws IOException;
}
