package response;

/**
 * Callback a caller may hand to a response builder.
 */
public interface ResponseCallback {
}
