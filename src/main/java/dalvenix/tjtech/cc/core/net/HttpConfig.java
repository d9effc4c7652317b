package dalvenix.tjtech.cc.core.net;

/**
 * Addresses of the book server.
 */
public class HttpConfig {
    /**
     * Base address of every request, ending in "/". It is the system property "book.server", or
     * the server on this machine when that is unset.
     */
    public static final String BASE_URL = System.getProperty("book.server", "http://localhost:8089/");
}
