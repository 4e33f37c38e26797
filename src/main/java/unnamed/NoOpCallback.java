/*
 * Implements Interceptor while declaring no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Interceptor {
}
