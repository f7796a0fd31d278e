package download;

import eq.f0_2;
import eq.h0_2;
import eq.l0_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ll.c_2;

/**
 * A single request and response pair; execute2 must run before the status code can be read, and
 * close releases the response.
 */
public class DownloadCall implements HttpCallContract, HttpCallContract.ExecutableCall{

    public final f0_2 client;
    public final h0_2.a_2 requestBuilderFactory;
    public l0_2 response;
    public h0_2 request;

    public static class DefaultCallFactory implements HttpCallContract.CallFactory {
        public volatile f0_2 client;
        public f0_2.a_2 clientBuilder;

        /**
         * Double-checked locking on the volatile client means concurrent first calls build one
         * shared client.
         */
        public HttpCallContract create(String url) {

          if (client == null) {
                synchronized (DefaultCallFactory.class) {
                    if (client == null) {
                        // A builder set before the first call is used as it is; otherwise a new
                        // one gets three 30-second timeouts.
                        if (clientBuilder == null) {
                            clientBuilder = new f0_2.a_2();
                            clientBuilder.f(30, TimeUnit.SECONDS);
                            clientBuilder.S(30, TimeUnit.SECONDS);
                            clientBuilder.W(30, TimeUnit.SECONDS);
                        }

                        // add log：
                        c_2 httpLoggingInterceptor = new c_2();
                        // Header-level logging for every call this client makes.
                        httpLoggingInterceptor.c = c_2.c_3.HEADERS;
                        ((c_2.a_2) httpLoggingInterceptor.b).a = "DownloadHttpLoggingInterceptor";
                        clientBuilder.a(httpLoggingInterceptor);
                        ll.a_2.a_3 eventListenerFactory = new ll.a_2.a_3();
                        eventListenerFactory.a = "DownloadLoggingEventListener";
                        clientBuilder.i(eventListenerFactory);

                        client = clientBuilder.c();
                        // The builder is dropped after the build, so later calls reuse the client
                        // and never add a second interceptor.
                        clientBuilder = null;
                    }
                }
            }

            // Each call gets a fresh request builder for its URL.
            return new DownloadCall(client, new h0_2.a_2().u(url));
        }
    }

    public DownloadCall(f0_2 client, h0_2.a_2 requestBuilderFactory) {
        this.client = client;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    public ExecutableCall execute2() throws IOException {
        request = requestBuilderFactory.b();
        response = client.a(request).execute();
        return this;
    }

    /**
     * A null or empty map is ignored; tags only reach requests built after this call.
     */
    public void addTags(Map<Class, Object> tagsMap) {
        if (tagsMap != null && tagsMap.size() > 0) {
            Iterator<Class> iterator = tagsMap.keySet().iterator();
            while (iterator.hasNext()) {
                Class type = iterator.next();
                Object tag = tagsMap.get(type);
                requestBuilderFactory.s(type, tag);
            }
        }
    }

    public int getStatusCode() throws IOException {
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }
        return response.u();
    }

    /**
     * Before execute2 a request is built just to read its headers and is not stored.
     */
    public Map<String, List<String>> getRequestHeaders() {
        h0_2 currentRequest = request;
        if (currentRequest == null) {
            currentRequest = requestBuilderFactory.b();
        }
        return currentRequest.f().h();
    }

    /**
     * Returns null until execute2 has produced a response.
     */
    public Map<String, List<String>> getResponseHeaders() {
        if (response == null) {
            return null;
        }
        return response.K().h();
    }

    /**
     * A second call does nothing because both fields are already null.
     */
    public void close() {
        request = null;

        if (response != null) {
            response.close();
        }
        response = null;
    }
}
