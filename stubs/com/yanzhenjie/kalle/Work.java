// Part of the Kalle replacement: runs one request on OkHttp's thread pool and reports to the main thread.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.connect.Chain;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.KalleException;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public abstract class Work implements Runnable, Canceller {
    private static final Set<Work> ACTIVE = new HashSet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object tag;
    private volatile boolean cancelled;
    private volatile Call call;

    protected Work(Object tag) {
        this.tag = tag;
    }

    static void cancelByTag(Object tag) {
        List<Work> works;
        synchronized (ACTIVE) {
            works = new ArrayList<>(ACTIVE);
        }
        for (Work work : works) {
            if (work.tag != null && work.tag.equals(tag)) {
                work.cancel();
            }
        }
    }

    /** Queues this work on OkHttp's thread pool; it stays cancellable until its outcome is reported. */
    public Canceller start() {
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        Kalle.getConfig().client.dispatcher().executorService().execute(this);
        return this;
    }

    @Override
    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    protected void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Reports on the main thread: outcome, or onCancel if cancelled by then; then end. */
    protected void finish(final Runnable outcome, final Runnable onCancel, final Runnable end) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ACTIVE) {
                    ACTIVE.remove(Work.this);
                }
                (cancelled ? onCancel : outcome).run();
                end.run();
            }
        });
    }

    /** Runs the config's interceptors, then sends the request; the body is read in full. */
    protected Response proceed(Request request) throws IOException {
        return new RealChain(0, request).proceed(request);
    }

    /** Sends the request over OkHttp; the caller closes the response. Failures are mapped by map(). */
    protected okhttp3.Response execute(Request request) throws IOException {
        KalleConfig config = Kalle.getConfig();
        if (config.network != null && !config.network.isAvailable()) {
            throw new NetworkError("The network is not available", null);
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        try {
            builder.url(request.url().toString());
        } catch (IllegalArgumentException e) {
            throw new URLError(e.getMessage(), e);
        }
        for (Map.Entry<String, String> header : request.headers().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.method(request.method().name(), request.body() == null ? null : request.body().toOkHttp());
        Call current = config.client.newCall(builder.build());
        call = current;
        if (cancelled) {
            current.cancel();
        }
        return current.execute();
    }

    /** Gives the exception class the app tells apart; others are returned as they are. */
    protected static IOException map(IOException e) {
        if (e instanceof KalleException) {
            return e;
        }
        if (e instanceof UnknownHostException) {
            return new HostError(e.getMessage(), e);
        }
        if (e instanceof SocketTimeoutException) {
            String message = String.valueOf(e.getMessage()).toLowerCase(Locale.ROOT);
            return message.contains("connect") ? new ConnectTimeoutError(e.getMessage(), e) : new ReadTimeoutError(e.getMessage(), e);
        }
        if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
            return new NetworkError(e.getMessage(), e);
        }
        return e;
    }

    private final class RealChain implements Chain {
        private final int index;
        private final Request request;

        RealChain(int index, Request request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            List<Interceptor> interceptors = Kalle.getConfig().interceptors;
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(index + 1, request));
            }
            try (okhttp3.Response response = execute(request)) {
                Headers headers = new Headers();
                for (String name : response.headers().names()) {
                    // Only the last value of a repeated header is kept, since OkHttp's header()
                    // gives the last one, whereas Kalle's own Headers hold every value of a
                    // header.
                    headers.put(name, response.header(name));
                }
                return new Response(response.code(), headers, new ResponseBody(response.body().string()));
            } catch (IOException e) {
                throw map(e);
            }
        }
    }
}
