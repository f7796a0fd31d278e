/*
 * Wraps one OkHttp request and response exchange. DefaultCallFactory lazily builds one shared
 * OkHttpClient and hands each URL to a new DownloadCall holding a Request.Builder. Tags go onto
 * that builder before execute2, which builds the request, runs it synchronously and keeps both the
 * request and the response. Status code and response headers are read from the kept response, and
 * close releases it, so the expected order is addTags, execute2, the readers, then close.
 */
package download;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class DownloadCall implements HttpCallContract, HttpCallContract.ExecutableCall{

    public final OkHttpClient client;
    public final Request.Builder requestBuilderFactory;
    public Response response;
    public Request request;

    /**
     * client is volatile and built under a class-level lock with a second null check, so
     * concurrent first calls to create produce a single shared client.
     */
    public static class DefaultCallFactory implements HttpCallContract.CallFactory {
        public volatile OkHttpClient client;
        public OkHttpClient.Builder clientBuilder;

        public HttpCallContract create(String url) {

          if (client == null) {
                synchronized (DefaultCallFactory.class) {
                    if (client == null) {
                        // A caller may set clientBuilder before the first create to supply its own
                        // settings. In that case the 30-second timeouts are not applied, but the
                        // logging interceptor and event listener are still added.
                        if (clientBuilder == null) {
                            clientBuilder = new OkHttpClient.Builder();
                            clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
                            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
                            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
                        }

                        // add log：
                        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> android.util.Log.d("DownloadHttpLoggingInterceptor", message));
                        // HEADERS level logs request and response lines and headers, not bodies,
                        // so large download bodies are not logged.
                        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                        clientBuilder.addInterceptor(httpLoggingInterceptor);
                        okhttp3.logging.LoggingEventListener.Factory eventListenerFactory = new okhttp3.logging.LoggingEventListener.Factory(message -> android.util.Log.d("DownloadLoggingEventListener", message));
                        clientBuilder.eventListenerFactory(eventListenerFactory);

                        client = clientBuilder.build();
                        // The builder is dropped once the client exists, so any later assignment
                        // to clientBuilder is never read.
                        clientBuilder = null;
                    }
                }
            }

            return new DownloadCall(client, new Request.Builder().url(url));
        }
    }

    public DownloadCall(OkHttpClient client, Request.Builder requestBuilderFactory) {
        this.client = client;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * Blocks the calling thread until the response arrives. On an IOException, request is already
     * set but response keeps its previous value.
     */
    public ExecutableCall execute2() throws IOException {
        request = requestBuilderFactory.build();
        response = client.newCall(request).execute();
        return this;
    }

    /**
     * Each map entry becomes a typed tag on the builder. This must run before execute2, because
     * the request is built there; a null or empty map does nothing.
     */
    public void addTags(Map<Class, Object> tagsMap) {
        if (tagsMap != null && tagsMap.size() > 0) {
            Iterator<Class> iterator = tagsMap.keySet().iterator();
            while (iterator.hasNext()) {
                Class type = iterator.next();
                Object tag = tagsMap.get(type);
                requestBuilderFactory.tag(type, tag);
            }
        }
    }

    /**
     * Throws rather than returning a sentinel code when no response is held, either before
     * execute2 succeeds or after close.
     */
    public int getStatusCode() throws IOException {
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }
        return response.code();
    }

    /**
     * Before execute2, a throwaway request is built from the builder so headers can be read early;
     * each header name maps to all of its values.
     */
    public Map<String, List<String>> getRequestHeaders() {
        Request currentRequest = request;
        if (currentRequest == null) {
            currentRequest = requestBuilderFactory.build();
        }
        return currentRequest.headers().toMultimap();
    }

    /**
     * Returns null, not an empty map, when no response is held.
     */
    public Map<String, List<String>> getResponseHeaders() {
        if (response == null) {
            return null;
        }
        return response.headers().toMultimap();
    }

    /**
     * Closing the response releases its body and connection; afterwards getStatusCode throws and
     * getResponseHeaders returns null.
     */
    public void close() {
        request = null;

        if (response != null) {
            response.close();
        }
        response = null;
    }
}
