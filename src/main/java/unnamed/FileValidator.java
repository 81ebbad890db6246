package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileValidator<DataType> implements FileChecker.CacheEntry {
    public final ValidatorDelegate<DataType> delegate;

    public final DataType model;
    public final Options options;

    public FileValidator(ValidatorDelegate<DataType> delegate, DataType model, Options options) {
        this.delegate = delegate;
        this.model = model;
        this.options = options;
    }

    @Override
    public boolean isValid(@NonNull File cacheFile) {
        return delegate.isValid(model, cacheFile, options);
    }
}
