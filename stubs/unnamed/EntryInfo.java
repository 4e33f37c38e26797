package unnamed;

/** Stand-in for protobuf-lite's MapEntryLite.Metadata; the files call none of its members. */
public final class EntryInfo {
}
