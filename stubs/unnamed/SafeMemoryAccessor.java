package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for protobuf-lite's reflective field accessor: finds the instance field that lies at
 * the offset and sets it through reflection, so a wrong offset or value type fails with an
 * exception instead of corrupting memory.
 */
public final class SafeMemoryAccessor extends MemoryAccessor {
  public SafeMemoryAccessor(AccessorToken token) {
    super(token);
  }

  private static Field fieldAt(Object target, long offset) {
    for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers())
            && UnsafeMemoryAccessor.UNSAFE.objectFieldOffset(field) == offset) {
          field.setAccessible(true);
          return field;
        }
      }
    }
    throw new IllegalArgumentException("No field at offset " + offset + " of " + target.getClass().getName());
  }

  @Override
  public void clearField(Object target, long offset) {
    putReference(target, null, offset);
  }

  @Override
  public void putReference(Object target, Object value, long offset) {
    try {
      fieldAt(target, offset).set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
