/*
 * Implements Interceptor with an empty body, adding no fields or methods.
 */
package unnamed;

public final class MarkerInterceptor implements Interceptor {}
