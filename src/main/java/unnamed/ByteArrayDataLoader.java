package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link DataLoader} for byte arrays that turns them into data through a {@link ByteArrayConverter}.
 */
public class ByteArrayDataLoader<Data> implements DataLoader<byte[], Data> {
  public interface ByteArrayConverter<Data> {
    Data convert(byte[] model);

    Class<Data> getDataClass();
  }

  public final ByteArrayConverter<Data> factory;

  public ByteArrayDataLoader(ByteArrayConverter<Data> factory) {
    this.factory = factory;
  }

  @Override
  public LoadResult<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull LoadOptions options) {
    return new LoadResult<>(new ModelKey(model), new ByteArrayFetcher<Data>(model, factory));
  }

  @Override
  public boolean handles(@NonNull byte[] model) {
    return true;
  }

  /**
   * Factory for loaders that read byte arrays as {@link InputStream}s.
   */
  public static class ByteArrayStreamFactory implements DataLoaderFactory<byte[], InputStream> {
    @NonNull
    @Override
    public DataLoader<byte[], InputStream> build(@NonNull CompositeLoaderFactory multiFactory) {
      return new ByteArrayDataLoader<>(new ByteArrayConverter<InputStream>() {
        @Override
        public InputStream convert(byte[] model) {
          return new ByteArrayInputStream(model);
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }
  }

  public static class ByteArrayBufferFactory implements DataLoaderFactory<byte[], ByteBuffer> {
    @NonNull
    @Override
    public DataLoader<byte[], ByteBuffer> build(@NonNull CompositeLoaderFactory multiFactory) {
      return new ByteArrayDataLoader<>(new ByteArrayConverter<ByteBuffer>() {
        @Override
        public ByteBuffer convert(byte[] model) {
          return ByteBuffer.wrap(model);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }
      });
    }
  }

  /**
   * A fetcher that hands out the byte array converted by its {@link ByteArrayConverter}.
   */
  public static class ByteArrayFetcher<Data> implements ResourceFetcher<Data> {
    public final byte[] bytes;
    public final ByteArrayConverter<Data> converter;

    public ByteArrayFetcher(byte[] model, ByteArrayConverter<Data> converter) {
      this.bytes = model;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull FetchCallback<? super Data> callback) {
      callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
