package com.lorvofen.starvoice;

import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowProcess;

/**
 * The host's part of each start: Android runs the app in a process named after its package, and
 * BaseApplication.isMainProcess() reads that name from /proc/<pid>/cmdline. Before each
 * Application is created, the app is given the pid of a process of that name.
 */
public class HostProcess implements TestEnvironmentLifecyclePlugin {
    private static final String NAME = "com.lorvofen.starvoice";
    private static Process named;

    @Override
    public void onSetupApplicationState() {
        try {
            ShadowProcess.setPid((int) named().pid());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized Process named() throws Exception {
        if (named == null) {
            named = new ProcessBuilder("bash", "-c", "exec -a " + NAME + " cat").start();
            Runtime.getRuntime().addShutdownHook(new Thread(named::destroy));
            Path cmdline = Path.of("/proc/" + named.pid() + "/cmdline");
            for (int i = 0; i < 100 && !new String(Files.readAllBytes(cmdline)).trim().equals(NAME); i++) {
                Thread.sleep(10);
            }
        }
        return named;
    }
}
