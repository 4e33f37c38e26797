/*
 * Interceptor that declares no members, so its behaviour is whatever Interceptor itself defines.
 */
package unnamed;

public final class PassThroughInterceptor implements Interceptor {
}
