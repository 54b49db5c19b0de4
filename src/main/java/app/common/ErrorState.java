package app.common;

/**
 * Set when a request of the presenters fails.
 */
public final class ErrorState {
    public static boolean hasError;

    private ErrorState() {
    }
}
