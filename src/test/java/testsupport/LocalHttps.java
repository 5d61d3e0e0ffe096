package testsupport;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Routes the https addresses that the code names to a test's own server on 127.0.0.1. The JVM takes one
 * URL handler factory only, and Robolectric loads test classes once per sandbox, so the routes live in
 * system properties and the factory is set once per JVM. An address with no route fails: no network.
 */
public final class LocalHttps {
    private LocalHttps() {}

    public static synchronized void route(String host, int port) {
        System.setProperty("local.https." + host, String.valueOf(port));
        // A property, not a static field, records the factory, because each sandbox reloads this
        // class with fresh statics while the JVM keeps its factory.
        if (System.getProperty("local.https.factory") != null) return;
        System.setProperty("local.https.factory", "set");
        // Returning null for other protocols keeps the JVM's default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String port = System.getProperty("local.https." + url.getHost());
                // Hosts without a route fail instead of reaching the network.
                if (port == null) throw new IOException("no network: " + url);
                return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection();
            }
        });
    }
}
