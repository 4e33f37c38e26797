// Stand-in for the mp4 parser's protection-system-specific header base: payload buffer, with a registry of payload classes by system UUID.
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BinaryPayload {
  public static final Map<UUID, Class<? extends BinaryPayload>> typeRegistry = new HashMap<>();

  public abstract ByteBuffer getBuffer();

  public abstract void setBuffer(ByteBuffer buffer);
}
