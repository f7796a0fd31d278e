package com.lorvofen.starvoice;

import android.net.LocalServerSocket;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's local sockets (Robolectric has none: the real constructor fails with "socket not
 * created"). A name can be bound once per process, as in the abstract namespace, so BaseApplication's
 * single instance check sees a first start as the only one. Each test's Application is a new process:
 * a name bound by an earlier one is free again.
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private static final Map<String, Object> BOUND = new ConcurrentHashMap<>();

    @Implementation
    protected void __constructor__(String name) throws IOException {
        Object process = RuntimeEnvironment.getApplication();
        if (BOUND.put(name, process) == process) throw new IOException("address in use: " + name);
    }
}
