/*
 * Runs each request as one blocking HTTP POST. The request's JSON is encoded as UTF-8 and sent to
 * a server URL joined with the request's path, and the answer body is read fully and parsed. The
 * asynchronous path queues AsyncJob instances on a single background thread, so jobs run one after
 * another in submission order, and each job reports through its optional callback.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.api.BaseRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the requests' JSON to the push server (its URL plus the request's path) and reads the JSON
 * answers. An empty answer is null; an HTTP error status is an IOException.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PushNetworkManager {
    /**
     * The limit applies to connecting and to each read separately, so a stalled server fails a
     * request after 10 000 ms in either phase.
     */
    private static final int TIMEOUT_MILLIS = 10_000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Configuration configuration;

    public PushNetworkManager(Context context, PreferenceStore preferenceStore, Configuration configuration) {
        this.configuration = configuration;
    }

    /** Sends to the primary server. */
    @Nullable
    public JSONObject sendRequest(@NonNull BaseRequest request) throws IOException, JSONException {
        // A null code makes the configuration fall back to the primary server's URL.
        return sendRequest(request, configuration.getServerUrlByCode(null));
    }

    @Nullable
    public JSONObject sendRequest(@NonNull BaseRequest request, String serverUrl) throws IOException, JSONException {
        byte[] body = request.getJson().toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + request.getPath()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Integer division accepts only 200–299. Redirect and error statuses become an
            // IOException before any body is read.
            if (code / 100 != 2) {
                throw new IOException("Push server answered " + code + " to " + request.getPath());
            }
            String answer = read(connection.getInputStream());
            Logger.d("Push server answer to %s: %s", request.getPath(), answer);
            // A body that is only whitespace also yields null, and any text that isn't a JSON
            // object throws JSONException.
            return answer.trim().isEmpty() ? null : new JSONObject(answer);
        } finally {
            // The connection is released whether the request succeeds or throws.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop runs until read returns -1 at end of stream. With a non-empty buffer, read
            // blocks rather than returning 0.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the job on the manager's thread; its callback, if any, gets the outcome there. */
    public <T> void sendRequestAsync(@NonNull AsyncJob<T> job) {
        // The executor has a single thread, so one slow job delays every job queued behind it.
        executor.execute(job::run);
    }

    public abstract static class AsyncJob<T> {
        @Nullable
        private RequestCallback<T, PushServerErrorException> callback;

        protected abstract T makeRequest() throws PushServerErrorException;

        public void setCallback(@Nullable RequestCallback<T, PushServerErrorException> callback) {
            this.callback = callback;
        }

        /**
         * Only PushServerErrorException reaches onError. A runtime exception from makeRequest or
         * from the callback ends the job on the executor thread without onError being called.
         */
        void run() {
            try {
                T result = makeRequest();
                if (callback != null) {
                    callback.onSuccess(result);
                }
            } catch (PushServerErrorException e) {
                Logger.e(e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }
    }
}
