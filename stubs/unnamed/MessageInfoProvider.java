package unnamed;

/** Stand-in for protobuf-lite's MessageInfoFactory: zza = isSupported, zzb = messageInfoFor. */
public interface MessageInfoProvider {
  boolean zza(Class clazz);

  MessageSchemaInfo zzb(Class clazz);
}
