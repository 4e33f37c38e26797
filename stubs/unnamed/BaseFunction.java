package unnamed;

/** Stand-in for the kotlin stdlib's function base (kotlin.jvm.internal.FunctionBase); declares nothing here. */
public interface BaseFunction extends Marker {
}
