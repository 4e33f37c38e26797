/*
 * Lookup from ByteSource2 ordinal to switch case: AUDIO gives 1, VIDEO gives 2, and all other
 * constants give 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$ByteSource2 = new int[ByteSource2.values().length];

  static {
    $SwitchMap$unnamed$ByteSource2[ByteSource2.AUDIO.ordinal()] = 1;
    $SwitchMap$unnamed$ByteSource2[ByteSource2.VIDEO.ordinal()] = 2;
  }
}
