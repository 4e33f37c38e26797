/*
 * Chains several message info providers and answers each query from the first provider in array
 * order that supports the class.
 */
package unnamed;

public final class CompositeFactory implements MessageInfoProvider {
  public MessageInfoProvider[] factories;

  public CompositeFactory(MessageInfoProvider... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean zza(Class clazz) {
    for (MessageInfoProvider factory : factories) {
      if (factory.zza(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageSchemaInfo zzb(Class clazz) {
    // Support is checked with zza before zzb is called, so an earlier provider shadows later ones
    // for the same class.
    for (MessageInfoProvider factory : factories) {
      if (factory.zza(clazz)) {
        return factory.zzb(clazz);
      }
    }
    String name = clazz.getName();
    // Both branches yield the same prefix when the class name is empty.
    throw new UnsupportedOperationException(name.length() != 0
        ? "No factory is available for message type: ".concat(name)
        : new String("No factory is available for message type: "));
  }
}
