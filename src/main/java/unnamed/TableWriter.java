package unnamed;

import android.util.SparseArray;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;

public interface TableWriter {
  void writeRecord(TimedValue timedValue, OutputSink output, IdGenerator idGenerator);

  void write(DataBuffer buffer, int i) throws DataParseException;

  void flush();

  /** A factory for creating TableWriter instances. */
  interface RecordFactory {

    /** Returns the registry. */
    SparseArray getRegistry();

    /** Creates a new {@link TableWriter} for the given type and record. */
    TableWriter create(int type, TableRecord record);
  }

  /** Generates sequential ids. */
  final class IdGenerator {

    public final String prefix;
    public final int start;
    public final int step;

    // Integer.MIN_VALUE until the first id is generated
    public int lastId;
    public String idString;

    public IdGenerator(int start, int step) {
      this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int prefix, int start, int step) {
      // An Integer.MIN_VALUE prefix means no prefix. Example: prefix 3, start 10 and step 5 give
      // "3/10", "3/15", "3/20".
      this.prefix = (prefix != Integer.MIN_VALUE) ? prefix + "/" : "";
      this.start = start;
      this.step = step;

      this.lastId = Integer.MIN_VALUE;
      this.idString = "";
    }

    public void generateNewId2() {
      // The first call yields start. If lastId + step ever wraps to exactly Integer.MIN_VALUE, the
      // next call restarts at start.
      lastId = (lastId == Integer.MIN_VALUE) ? start : lastId + step;
      idString = prefix + lastId;
    }

    /** Returns the last generated id. */
    public String getId() {
      ensureGenerated();
      return idString;
    }

    /** Returns the last generated id as a number. */
    public int getNumericId() {
      ensureGenerated();
      return lastId;
    }

    /**
     * This only reports the problem. The getters still return "" or Integer.MIN_VALUE when no id
     * exists yet.
     */
    public final void ensureGenerated() {
      if (lastId != Integer.MIN_VALUE) {
        return;
      }
      Log2.report("generateNewId() must be called before retrieving ids.");
    }
  }

  /** A named byte payload with a version. */
  final class VersionedBlob {
    public final String name;
    public final int version;
    public final byte[] payload;

    public VersionedBlob(String name, int version, byte[] payload) {
      this.name = name;
      this.version = version;
      this.payload = payload;
    }
  }

  final class TableRecord {
    public final int id;
    public final List items;
    public final byte[] data;
    public final String label;

    public TableRecord(int id, String label, List itemF, byte[] data) {
      this.id = id;
      this.label = label;
      // A null list becomes the shared empty list. Otherwise this is a read-only view, so later
      // changes to itemF still show through.
      this.items = (itemF == null) ? Collections.EMPTY_LIST : DesugarCollections.unmodifiableList(itemF);
      this.data = data;
    }
  }
}
