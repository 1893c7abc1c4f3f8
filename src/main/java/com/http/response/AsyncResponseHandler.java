package com.http.response;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;

/**
 * Base of the response handlers: an android-async-http handler whose body is read through
 * {@link #readEntity(HttpEntity)}, so that subclasses can choose where the body goes.
 */
public abstract class AsyncResponseHandler extends AsyncHttpResponseHandler {

	/**
	 * True when callbacks run on the calling thread instead of being posted to the looper.
	 */
	public boolean isSynchronous() {
		return getUseSynchronousMode();
	}

	/**
	 * Runs the callback on the handler's looper, or at once when synchronous.
	 */
	@Override
	protected void postRunnable(Runnable runnable) {
		super.postRunnable(runnable);
	}

	/**
	 * Reads the body and reports a status of 300 or above as a failure, any other as a success.
	 */
	@Override
	public void sendResponseMessage(HttpResponse response) throws IOException {
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		StatusLine status = response.getStatusLine();
		byte[] responseBody = readEntity(response.getEntity());
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		if (status.getStatusCode() >= 300) {
			sendFailureMessage(status.getStatusCode(), response.getAllHeaders(), responseBody,
					new HttpResponseException(status.getStatusCode(), status.getReasonPhrase()));
		} else {
			sendSuccessMessage(status.getStatusCode(), response.getAllHeaders(), responseBody);
		}
	}

	/**
	 * Reads the whole body, reporting progress after each chunk; null when there is no entity.
	 */
	protected byte[] readEntity(HttpEntity entity) throws IOException {
		if (entity == null) {
			return null;
		}
		InputStream instream = entity.getContent();
		if (instream == null) {
			return null;
		}
		long contentLength = entity.getContentLength();
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			byte[] tmp = new byte[4096];
			int l;
			int count = 0;
			while ((l = instream.read(tmp)) != -1 && !Thread.currentThread().isInterrupted()) {
				count += l;
				buffer.write(tmp, 0, l);
				sendProgressMessage(count, (int) contentLength);
			}
		} finally {
			IoUtils.closeQuietly(instream);
		}
		return buffer.toByteArray();
	}
}
