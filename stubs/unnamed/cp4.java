// Stand-in for the player engine's media source interface under a short name; b is its media period id.
package unnamed;

public interface cp4 {
  final class b {
    public final Object periodUid;

    public b(Object periodUid) {
      this.periodUid = periodUid;
    }
  }
}
