/*
 * Writes references into object fields at raw offsets through sun.misc.Unsafe, which it finds by
 * reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Stand-in for protobuf-lite's UnsafeUtil memory accessor: writes object fields at raw offsets through sun.misc.Unsafe. */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
  static final Unsafe UNSAFE = loadUnsafe();

  public UnsafeMemoryAccessor(AccessorToken token) {
    super(token);
  }

  static Unsafe loadUnsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  @Override
  public void clearField(Object target, long offset) {
    UNSAFE.putObject(target, offset, null);
  }

  @Override
  public void putReference(Object target, Object value, long offset) {
    UNSAFE.putObject(target, offset, value);
  }
}
