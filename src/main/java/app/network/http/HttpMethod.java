package app.network.http;

/**
 * HTTP Method, GET or POST.
 * <p>
 */
public enum HttpMethod {
    GET, POST, ;
}
