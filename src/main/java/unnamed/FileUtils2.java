package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers: {@link #copyFile} copies a file (a downloaded picture into the gallery folder),
 * replacing the target; it answers whether the copy was made.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    public static boolean copyFile(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
