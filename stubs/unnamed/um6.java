package unnamed;

import androidx.room.RoomDatabase;

/**
 * Stand-in for Room's RoomDatabase under the short name (and short member names) that the copied
 * DAO code calls; hands on to the served RoomDatabase it wraps.
 */
public class um6 {
  public final RoomDatabase room;

  public um6(RoomDatabase room) {
    this.room = room;
  }

  /** assertNotSuspendingTransaction */
  public void d() { room.assertNotSuspendingTransaction(); }

  /** beginTransaction */
  public void e() { room.beginTransaction(); }

  /** setTransactionSuccessful */
  public void B() { room.setTransactionSuccessful(); }

  /** endTransaction */
  public void i() { room.endTransaction(); }
}
