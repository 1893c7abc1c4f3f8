package com.http.response;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Response handler that writes the response body to a file. Subclasses receive the
 * result together with the file through {@link #onSuccess(int, Header[], File)} and
 * {@link #onFailure(int, Header[], Throwable, File)}; {@link #getFile()} may be
 * overridden to choose the target file.
 */
public abstract class FileResponseHandler extends AsyncResponseHandler {
	/**
	 * Log tag.
	 */
	private static final String TAG = "FileAsyncHttpResponseHandler";

	/**
	 * Target of every write and the file handed to the callbacks; null when the temporary file
	 * could not be created.
	 */
	protected final File file;

	/**
	 * Creates new asynchronous handler for writing data to the file specified.
	 *
	 * @param file The file to write to, must not be null
	 */
	public FileResponseHandler(File file) {
		super();
		// Java assertions only run when enabled, so otherwise this does not reject a null file.
		assert (file != null);
		this.file = file;
	}

	/**
	 * Writes to a new temporary file in the app's cache directory instead of a caller-chosen one.
	 */
	public FileResponseHandler(Context context) {
		super();
		this.file = createTempFile(context);
	}

	/**
	 * False when there is no file or the delete did not succeed.
	 */
	public boolean deleteFile() {
		return getFile() != null && getFile().delete();
	}

	/**
	 * The name is "temp_", a generated part, then "_handled". On IOException the error is logged
	 * and null is returned, so the handler has no file.
	 */
	protected File createTempFile(Context context) {
		assert (context != null);
		File file = null;
		try {
			file = File.createTempFile("temp_", "_handled",
					context.getCacheDir());
		} catch (IOException e) {
			Log.e(TAG, "Cannot create temporary file", e);
		}

		return file;
	}

	/**
	 * Obtains the file to save
	 */
	protected File getFile() {
		assert (file != null);
		return file;
	}

	/**
	 * Forwards the failure together with the target file
	 *
	 * @param statusCode    HTTP status line
	 * @param headers       HTTP headers
	 * @param responseBytes input from server
	 * @param throwable     returned exception
	 */
	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBytes,
	                            Throwable throwable) {
		// The byte array is dropped: readEntity always returns null and the body is only in the
		// file.
		onFailure(statusCode, headers, throwable, getFile());
	}

	/**
	 * To override to receive failure message
	 *
	 * @param statusCode HTTP status line
	 * @param headers    HTTP headers
	 * @param throwable  returned exception
	 * @param file       file with response body
	 */
	public abstract void onFailure(int statusCode, Header[] headers, Throwable throwable, File file);

	/**
	 * Forwards the success together with the target file
	 *
	 * @param statusCode    HTTP status line
	 * @param headers       Response headers
	 * @param responseBytes response body
	 */
	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		onSuccess(statusCode, headers, getFile());
	}

	/**
	 * To override to receive success message
	 *
	 * @param statusCode HTTP status line
	 * @param headers    Response headers
	 * @param file       File downloaded
	 */
	public abstract void onSuccess(int statusCode, Header[] headers, File file);

	/**
	 * Copies the content of the HttpEntity stream to the file and reports the progress;
	 * always returns null
	 *
	 * @param entity       to write to file
	 * @throws IOException thrown if there are problems reading file or writing to the stream
	 */
	@Override
	protected byte[] readEntity(HttpEntity entity) throws IOException {
		int readLength = 0;
		if (entity != null) {
			InputStream instream = entity.getContent();
			long contentLength = entity.getContentLength();
			// Opening the stream creates the file or truncates an existing one before any byte is
			// read.
			FileOutputStream buffer = new FileOutputStream(getFile());
			if (instream != null) {
				try {
					// Copies in 4096-byte chunks; after each write the running total is reported.
					byte[] tmp = new byte[4096];
					int l;
					// stop reading once the thread has been interrupted
					while ((l = instream.read(tmp)) != -1
							&& !Thread.currentThread().isInterrupted()) {
						readLength += l;
						buffer.write(tmp, 0, l);
						// getContentLength() is negative when the length is unknown, so the total
						// passed on can be negative.
						onProgress(readLength, (int) contentLength);
					}
				} finally {
					IoUtils.closeQuietly(instream);
					buffer.flush();
					IoUtils.closeQuietly(buffer);
				}
			} else {
				IoUtils.closeQuietly(buffer);
			}
		}

		return null;
	}
}
