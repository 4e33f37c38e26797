package unnamed;

/** Whose avatar a placeholder draws: a user (id not 0) or a bare name, with the colour picked from it. */
public class ChatSource {
  public final long userId;
  public final String name;

  public ChatSource (long userId, String name) {
    this.userId = userId;
    this.name = name != null ? name : "";
  }

  /** One of eight avatar colours: the user's id picks it, or else the name. */
  public int colorIndex () {
    long key = userId != 0 ? userId : name.hashCode();
    return (int) Math.floorMod(key, 8L);
  }
}
