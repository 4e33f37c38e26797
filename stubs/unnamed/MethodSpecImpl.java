/*
 * Keeps each part of a parsed method signature in a public final field, exactly as given.
 */
package unnamed;

/** Stand-in for the aspect runtime's method signature as parsed by {@link ReflectionHelper#parseMethodSpec}. */
public final class MethodSpecImpl implements MethodSpec {
  public final int modifiers;
  public final String name;
  public final Class declaringType;
  public final Class[] parameterTypes;
  public final String[] parameterNames;
  public final Class[] exceptionTypes;
  public final Class returnType;

  public MethodSpecImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes,
      String[] parameterNames, Class[] exceptionTypes, Class returnType) {
    this.modifiers = modifiers;
    this.name = name;
    this.declaringType = declaringType;
    this.parameterTypes = parameterTypes;
    this.parameterNames = parameterNames;
    this.exceptionTypes = exceptionTypes;
    this.returnType = returnType;
  }
}
