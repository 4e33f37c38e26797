package unnamed;

/** Stand-in for the kotlin stdlib's two-argument function type (kotlin.jvm.functions.Function2). */
public interface Function2 {
    Object invoke(Object first, Object second);
}
