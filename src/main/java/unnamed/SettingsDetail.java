package unnamed;

/**
 * A sub-message type that Settings name only as the type of a field. Their
 * field layouts are hidden, so nothing reads, sets or codes it, and it has no members.
 */
public final class SettingsDetail {
}
