package unnamed;

/**
 * Abstract base whose subclasses turn a RequestContext into a ResolvedResult.
 */
public abstract class Resolver {
    public abstract ResolvedResult resolve(RequestContext request);
}
