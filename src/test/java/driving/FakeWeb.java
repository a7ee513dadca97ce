package driving;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.function.BiFunction;

/**
 * In-process stand-in for the sites the driving screens fetch (jsoup forms, Volley lookups):
 * {@link #site} answers (method + " " + url, posted form) with a page, or null for "unreachable".
 * No request leaves the JVM.
 */
final class FakeWeb extends URLStreamHandler implements URLStreamHandlerFactory {
    static volatile BiFunction<String, String, String> site = (request, form) -> null;

    static void install() throws IOException {
        try {
            URL.setURLStreamHandlerFactory(new FakeWeb());
        } catch (Error alreadySet) {
            // set by an earlier test class of this JVM
        }
        if (!(new URL("http://probe.invalid/").openConnection() instanceof Connection)) {
            throw new AssertionError("another URL handler factory is installed: requests could leave the JVM");
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return protocol.equals("http") || protocol.equals("https") ? this : null;
    }

    @Override
    protected URLConnection openConnection(URL url) {
        return new Connection(url);
    }

    static final class Connection extends HttpURLConnection {
        private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        private String page;

        Connection(URL url) {
            super(url);
        }

        private String page() throws IOException {
            if (page == null) {
                page = site.apply(method + " " + url, sent.toString("UTF-8"));
                if (page == null) throw new ConnectException("no outside network in tests: " + url);
            }
            return page;
        }

        @Override public void connect() {}
        @Override public void disconnect() {}
        @Override public boolean usingProxy() { return false; }
        @Override public OutputStream getOutputStream() { return sent; }
        @Override public InputStream getInputStream() throws IOException {
            return new ByteArrayInputStream(page().getBytes(StandardCharsets.UTF_8));
        }
        @Override public int getResponseCode() throws IOException { page(); return 200; }
        @Override public String getResponseMessage() { return "OK"; }
        @Override public String getContentType() { return "text/html; charset=UTF-8"; }
        @Override public String getHeaderFieldKey(int n) { return n == 0 ? "Content-Type" : null; }
        @Override public String getHeaderField(int n) { return n == 0 ? getContentType() : null; }
    }
}
