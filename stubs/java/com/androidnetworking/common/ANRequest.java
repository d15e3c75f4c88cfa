// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request, built by a builder. A getAs... method runs it on a background thread through
 * OkHttp and calls the listener on the main thread: onResponse with the parsed reply for a 2xx
 * status, else onError with an ANError (see ANError for codes and details).
 */
public class ANRequest {
    private static final Gson GSON = new Gson();

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final String userAgent;
    private final Object tag;
    private final Priority priority;
    private final Bitmap.Config bitmapConfig;
    private final Map<String, String> bodyParameters;
    private final Map<String, String> multipartParameters;
    private final List<Map.Entry<String, File>> multipartFiles;
    private AnalyticsListener analyticsListener;
    private UploadProgressListener uploadProgressListener;
    /** The onError of the listener that a getAs... method was given. */
    private Consumer<ANError> errorListener;

    private volatile boolean cancelled;
    private volatile Call call;
    /** Read and written on the main thread only. */
    private boolean delivered;

    private ANRequest(Builder<?> builder) {
        String filledUrl = builder.url;
        for (Map.Entry<String, String> parameter : builder.pathParameters.entrySet()) {
            filledUrl = filledUrl.replace("{" + parameter.getKey() + "}", String.valueOf(parameter.getValue()));
        }
        method = builder.method;
        url = filledUrl;
        headers = builder.headers;
        userAgent = builder.userAgent;
        tag = builder.tag;
        priority = builder.priority;
        bitmapConfig = builder.bitmapConfig;
        bodyParameters = builder.bodyParameters;
        multipartParameters = builder.multipartParameters;
        multipartFiles = builder.multipartFiles;
    }

    public Object getTag() {
        return tag;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return this;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public <T> void getAsOkHttpResponseAndParsed(TypeToken<T> typeToken, OkHttpResponseAndParsedRequestListener<T> listener) {
        submit((response, body) -> {
            T parsed = fromJson(body, typeToken.getType());
            return () -> listener.onResponse(response, parsed);
        }, listener::onError);
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        submit((response, body) -> {
            T parsed = fromJson(body, objectClass);
            return () -> listener.onResponse(parsed);
        }, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        submit((response, body) -> {
            JSONObject parsed = new JSONObject(new String(body, StandardCharsets.UTF_8));
            return () -> listener.onResponse(parsed);
        }, listener::onError);
    }

    public void getAsBitmap(BitmapRequestListener listener) {
        submit((response, body) -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (bitmapConfig != null) {
                options.inPreferredConfig = bitmapConfig;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length, options);
            if (bitmap == null) {
                throw new IOException("the reply is not an image");
            }
            return () -> listener.onResponse(bitmap);
        }, listener::onError);
    }

    /** Stops the request; its listener gets onError with requestCancelledError unless it already had its answer. */
    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        onMainThread(() -> {
            if (!delivered) {
                delivered = true;
                ANRequestQueue.getInstance().finish(this);
                errorListener.accept(new ANError(0, null, ANConstants.REQUEST_CANCELLED_ERROR, null, null));
            }
        });
    }

    private interface Parser {
        /** Parses the reply body on the background thread; returns the call to the listener. */
        Runnable parse(Response response, byte[] body) throws Exception;
    }

    private void submit(Parser parser, Consumer<ANError> onError) {
        errorListener = onError;
        ANRequestQueue.getInstance().addRequest(this, priority, () -> execute(parser));
    }

    private void execute(Parser parser) {
        Consumer<ANError> onError = errorListener;
        if (cancelled) {
            return;
        }
        long start = System.currentTimeMillis();
        Response response;
        byte[] body;
        long bytesSent;
        try {
            Request request = toOkHttpRequest();
            bytesSent = request.body() == null ? 0 : Math.max(0, request.body().contentLength());
            call = ANRequestQueue.getInstance().getClient().newCall(request);
            if (cancelled) {
                call.cancel();
            }
            response = call.execute();
            try (ResponseBody responseBody = response.body()) {
                body = responseBody == null ? new byte[0] : responseBody.bytes();
            }
        } catch (IOException | RuntimeException e) {
            deliver(() -> onError.accept(new ANError(0, null, ANConstants.CONNECTION_ERROR, null, e)));
            return;
        }
        if (analyticsListener != null) {
            long timeTaken = System.currentTimeMillis() - start;
            boolean fromCache = response.networkResponse() == null && response.cacheResponse() != null;
            AnalyticsListener analytics = analyticsListener;
            onMainThread(() -> {
                if (!cancelled) {
                    analytics.onReceived(timeTaken, bytesSent, body.length, fromCache);
                }
            });
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (!response.isSuccessful()) {
            Response failed = response;
            deliver(() -> onError.accept(new ANError(failed.code(), text, ANConstants.RESPONSE_FROM_SERVER_ERROR, failed, null)));
            return;
        }
        Runnable answer;
        try {
            answer = parser.parse(response, body);
        } catch (Exception e) {
            Response unreadable = response;
            answer = () -> onError.accept(new ANError(unreadable.code(), text, ANConstants.PARSE_ERROR, unreadable, e));
        }
        deliver(answer);
    }

    private Request toOkHttpRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (method.equals("GET")) {
            return builder.get().build();
        }
        if (method.equals("POST")) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            return builder.post(form.build()).build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> parameter : multipartParameters.entrySet()) {
            multipart.addFormDataPart(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<String, File> file : multipartFiles) {
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(file.getValue(), mediaType));
        }
        RequestBody body = multipart.build();
        return builder.post(uploadProgressListener == null ? body : new ProgressRequestBody(body, uploadProgressListener)).build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T fromJson(byte[] body, Type type) throws IOException {
        T parsed = (T) GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        if (parsed == null) {
            throw new IOException("the reply is empty");
        }
        return parsed;
    }

    /** Calls the listener on the main thread unless the request was cancelled or already answered. */
    private void deliver(Runnable answer) {
        onMainThread(() -> {
            if (!delivered && !cancelled) {
                delivered = true;
                ANRequestQueue.getInstance().finish(this);
                answer.run();
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Counts the bytes of a multipart body as OkHttp writes them, and reports them on the main thread. */
    private final class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long uploaded = written;
                    onMainThread(() -> {
                        if (!cancelled) {
                            listener.onProgress(uploaded, total);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /** What every builder has: headers, path parameters, user agent, tag and priority. */
    public abstract static class Builder<B extends Builder<B>> {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, String> multipartParameters = new LinkedHashMap<>();
        private final List<Map.Entry<String, File>> multipartFiles = new ArrayList<>();
        private String userAgent;
        private Object tag;
        private Priority priority = Priority.MEDIUM;
        private Bitmap.Config bitmapConfig;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        /** Fills {key} in the URL with the value. */
        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public B setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        /** The pixel format getAsBitmap decodes into. */
        public GetRequestBuilder setBitmapConfig(Bitmap.Config bitmapConfig) {
            super.bitmapConfig = bitmapConfig;
            return this;
        }
    }

    /** A POST whose body parameters are sent form-urlencoded. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            super.bodyParameters.put(key, value);
            return this;
        }
    }

    /** A POST sent as multipart/form-data with its parameters and files; a null file is left out. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super("UPLOAD", url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            super.multipartParameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            if (file != null) {
                super.multipartFiles.add(new AbstractMap.SimpleEntry<>(key, file));
            }
            return this;
        }
    }
}
