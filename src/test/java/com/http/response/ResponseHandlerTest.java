/*
 * Runs the JSON and file response handlers against a local HttpServer that answers with the status
 * named in the request path and the decoded query string as the body. Each request waits until its
 * handler has recorded a callback, then requires that exactly one was made. The JSON tests compare
 * a text trace of which onSuccess or onFailure overload fired, and with what arguments.
 */
package com.http.response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.AsyncHttpClient;
import com.ralsanor.library.TestSupport;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

	private HttpServer server;
	private final AsyncHttpClient client = new AsyncHttpClient();

	/** Answers /status/path with that status and the request's body text given in the query. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free loopback port, which url() later reads back from
		// getAddress().
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// For a path of "/404", dropping the leading slash leaves the status 404.
			int status = Integer.parseInt(path.substring(1));
			// getQuery() returns the query already decoded, so the body is exactly the text that
			// url() encoded.
			byte[] body = exchange.getRequestURI().getQuery().getBytes(StandardCharsets.UTF_8);
			// Passing the exact length sends a fixed-length body with that many bytes.
			exchange.sendResponseHeaders(status, body.length);
			// Closing the response body ends the exchange, and try-with-resources closes it even
			// if the write throws.
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		// stop(0) shuts the server down without waiting for open exchanges.
		server.stop(0);
	}

	private String url(int status, String body) throws Exception {
		// URLEncoder puts the body into query form; for example {"a":1} becomes %7B%22a%22%3A1%7D.
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + status + "?"
				+ URLEncoder.encode(body, "UTF-8");
	}

	private static void await(List<?> results) throws InterruptedException {
		// The request completes asynchronously, so the test polls until a callback is recorded and
		// then requires that there is exactly one.
		TestSupport.await(() -> !results.isEmpty());
		assertEquals(1, results.size());
	}

	/** Records which callback was called and with what. */
	private static class RecordingHandler extends JsonResponseHandler {
		/**
		 * Each callback appends one line naming its overload, so a test can tell which of the four
		 * fired.
		 */
		final List<String> calls = new ArrayList<>();

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			calls.add("object " + statusCode + " " + response);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
			calls.add("array " + statusCode + " " + response);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			calls.add("text failure " + statusCode + " " + responseString);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			calls.add("object failure " + statusCode + " " + errorResponse + " " + throwable.getClass().getSimpleName());
		}
	}

	private String request(int status, String body) throws Exception {
		// A new handler per request keeps each trace to that one request's callbacks.
		RecordingHandler handler = new RecordingHandler();
		client.get(url(status, body), handler);
		await(handler.calls);
		return handler.calls.get(0);
	}

	@Test
	public void jsonBodiesReachTheCallbackOfTheirType() throws Exception {
		assertEquals("object 200 {\"a\":1}", request(200, "{\"a\":1}"));
		// A body starting with '{' reaches the JSONObject overload and one starting with '[' the
		// JSONArray overload; toString on the parsed value gives back the compact text.
		assertEquals("array 200 [1,2]", request(200, "[1,2]"));
	}

	@Test
	public void textAndMalformedBodiesAreFailures() throws Exception {
		// A 200 body that is not JSON reaches the String failure overload with the raw text.
		assertEquals("text failure 200 OK", request(200, "OK"));
		// A body that starts like JSON but does not parse reaches the object failure overload,
		// with a null object and a JSONException.
		assertEquals("object failure 200 null JSONException", request(200, "{a"));
	}

	@Test
	public void errorStatusHandsOnItsParsedBody() throws Exception {
		// An error status still gets its body parsed: the 404 body arrives as the error object
		// together with an HttpResponseException.
		assertEquals("object failure 404 {\"error\":\"missing\"} HttpResponseException",
				request(404, "{\"error\":\"missing\"}"));
		// An unparseable error body gives a null object and the JSONException instead of the HTTP
		// exception.
		assertEquals("object failure 500 null JSONException", request(500, "[1"));
	}

	@Test
	public void fileHandlerWritesTheBodyAndReportsProgress() throws Exception {
		// The target lives in the application's cache directory.
		File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "body.txt");
		final List<File> done = new ArrayList<>();
		final List<Integer> progress = new ArrayList<>();
		client.get(url(200, "file-content"), new FileResponseHandler(target) {
			@Override
			public void onProgress(int bytesWritten, int totalSize) {
				progress.add(bytesWritten);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) {
				done.add(file);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
				done.add(null);
			}
		});
		await(done);
		assertEquals(target, done.get(0));
		assertArrayEquals("file-content".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.toPath()));
		// "file-content" is 12 bytes, so the last progress report must be 12.
		assertEquals(Integer.valueOf(12), progress.get(progress.size() - 1));
		// readEntity(null) is expected to return null rather than throw; a throwaway handler with
		// empty callbacks is enough for that check.
		assertNull(new FileResponseHandler(target) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) { }

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) { }
		}.readEntity(null));
		// Deleting the file confirms it was written and leaves the cache directory as it was.
		assertTrue(target.delete());
	}
}
