package unnamed;

/** Stand-in for the kotlin stdlib's continuation (kotlin.coroutines.Continuation). */
public interface Continuation extends Resumable {
}
