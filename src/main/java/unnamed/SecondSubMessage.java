package unnamed;

/**
 * A sub-message type that CameraSettings, ConfigMessage, ProtoMessage, SettingsMessage name only as the type of a field. Their
 * field layouts are hidden, so nothing reads, sets or codes it, and it has no members.
 */
public final class SecondSubMessage {
}
