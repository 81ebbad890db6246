package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Interface used for storing images in a file system.
 */
public interface ImageFileStore {
	/**
	 * Retrieves file by URI.
	 * @param imageUri Image URI
	 * @return Image file
	 */
	File get(String imageUri);

	/**
	 * Creates file by URI and saves image to this file
	 * @param imageUri Image URI
	 * @param bitmap Bitmap to save
	 * @return <b>true</b> if bitmap was saved successfully; <b>false</b> if bitmap wasn't saved successfully.
	 * @throws IOException
	 */
	boolean save(String imageUri, Bitmap bitmap) throws IOException;

	boolean saveStream(String id, InputStream is, FileUtils2.SaveCallback callback) throws IOException;

}
