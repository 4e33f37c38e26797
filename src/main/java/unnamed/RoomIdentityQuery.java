/*
 * Builds SQL that stores an identity hash in room_master_table at the fixed id 42, replacing any
 * row already there.
 */
package unnamed;

public final class RoomIdentityQuery {
  public static final RoomIdentityQuery INSTANCE = new RoomIdentityQuery();

  public static final String buildIdentityHashInsert(String hash) {
    return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(" + 0x2a + ", '" + hash + "')";
  }
}
