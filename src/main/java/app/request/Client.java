package app.request;

/**
 * The caller's client that a response is built for; the response only keeps it.
 */
public interface Client {
}
