/*
 * Resolves type names to Class objects and builds method descriptions and call records tied to one
 * target class. Static loadClass maps primitive names through a table filled in the static
 * initializer and loads other names through a given loader, falling back to the
 * ClassNotFoundException class when a name cannot be resolved. parseMethodSpec splits
 * colon-separated type and name lists and resolves every type through loadClass with the target
 * class's loader. newCallHandle numbers handles per instance and attaches a descriptor from
 * newDescriptor, while the static newCall factories wrap zero, one, two or an array of arguments
 * into CallImpl.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class ReflectionHelper {

  /**
   * Filled on the first unresolvable name and reused afterwards.
   */
  public static Class classNotFoundClass;
  public static Hashtable primitiveTypes;
  public static Object[] EMPTY_ARGS;

  public String className;
  public Class targetClass;
  /**
   * Next id handed out by newCallHandle; starts at 0 for each helper.
   */
  public int nextId;

  public ClassLoader classLoader;

  public ReflectionHelper(String className, Class targetClass)
  {
      this.className = className;
      this.targetClass = targetClass;
      this.nextId = 0;
      // Later type lookups in parseMethodSpec go through this loader.
      this.classLoader = targetClass.getClassLoader();
  }

  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
   * catch.
   */
  public static Class forName(String name)
  {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

  }

  public static Class loadClass(String name, ClassLoader nameClassLoader)
  {
      // The "*" wildcard resolves to no class at all.
      if (name.equals("*"))
      {
          return null;
      }
      // Primitive names such as "int" or "void" are answered from the table, since Class.forName
      // cannot load them.
      Class result = (Class)primitiveTypes.get(name);
      if (result != null) {
          return result;
      }
      try
      {
          // Without a loader the class is loaded and initialized; with one it is loaded without
          // running its initializer.
          if (nameClassLoader == null)
          {
              result = Class.forName(name);
          }else {
              result = Class.forName(name, false, nameClassLoader);
          }
      }catch (java.lang.ClassNotFoundException exNameClassLoader) {
          // Unresolvable names map to the ClassNotFoundException class itself
          result = classNotFoundClass;
          if (result == null)
          {
              result = forName("java.lang.ClassNotFoundException");
              classNotFoundClass = result;
          }
      }
      return result;
  }

  public static Call newCall(Call.CallType callType, Object objJod, Object objJodMethod)
  {
    return new CallImpl(callType, objJod, objJodMethod, EMPTY_ARGS);
  }

  public static Call newCallWithArg(Call.CallType callType, Object objJod, Object objJodMethod, Object o)
  {
    return new CallImpl(callType, objJod, objJodMethod, new Object[] { o });
  }

  public static Call newCallWithArgs(Call.CallType callType, Object objJod, Object objJodMethod, Object o1, Object o2)
  {
    return new CallImpl(callType, objJod, objJodMethod, new Object[] { o1, o2 });
  }

  public static Call newCallWithArray(Call.CallType callType, Object objJod, Object objJodMethod, Object[] args)
  {
    return new CallImpl(callType, objJod, objJodMethod, args);
  }

  public MethodSpec parseMethodSpec(
      String flagsHex,
      String name,
      String declaringType,
      String parameterTypes,
      String parameterNames,
      String thrownTypes,
      String returnType)
  {
    // Flags come as hex text, so "1a" becomes 26; a non-hex string throws NumberFormatException.
    int flags = Integer.parseInt(flagsHex, 16);
    Class declaringClass = loadClass(declaringType, this.classLoader);
    // Types are colon-separated, e.g. "int:java.lang.String" gives {int.class, String.class}; an
    // empty string gives an empty array.
    StringTokenizer tokenizer = new StringTokenizer(parameterTypes, ":");
    int j = tokenizer.countTokens();
    Class[] parameterClasses = new Class[j];
    int k = 0;
    while (k < j) {
      parameterClasses[k] = loadClass(tokenizer.nextToken(), this.classLoader);
      k += 1;
    }
    // Parameter names are only split, never resolved.
    StringTokenizer nameTokenizer = new StringTokenizer(parameterNames, ":");
    k = nameTokenizer.countTokens();
    String[] names = new String[k];
    j = 0;
    while (j < k) {
      names[j] = nameTokenizer.nextToken();
      j += 1;
    }
    tokenizer = new StringTokenizer(thrownTypes, ":");
    j = ((StringTokenizer)tokenizer).countTokens();
    Class[] thrownClasses = new Class[j];
    k = 0;
    while (k < j) {
      thrownClasses[k] = loadClass(((StringTokenizer)tokenizer).nextToken(), this.classLoader);
      k += 1;
    }
    Class returnClass = loadClass(returnType, this.classLoader);
    return new MethodSpecImpl(flags, name, declaringClass, (Class[])parameterClasses, (String[])names, (Class[])thrownClasses, returnClass);
  }

  public Call.CallType newCallHandle(String kind, CallSignature signature, int line)
  {
    Descriptor descriptor = newDescriptor(line, -1);
    // Post-increment: the first handle gets id 0, the next 1, and so on.
    int i = this.nextId;
    this.nextId = (i + 1);
    return new CallImpl.CallHandle(i, kind, signature, descriptor);
  }

  public Descriptor newDescriptor(int typeOrigin, int column)
  {
    return new DescriptorImpl(this.targetClass, this.className, typeOrigin);
  }

  static {
      primitiveTypes = new Hashtable();
      primitiveTypes.put("void", Void.TYPE);
      primitiveTypes.put("boolean", Boolean.TYPE);
      primitiveTypes.put("byte", Byte.TYPE);
      primitiveTypes.put("char", Character.TYPE);
      primitiveTypes.put("short", Short.TYPE);
      primitiveTypes.put("int", Integer.TYPE);
      primitiveTypes.put("long", Long.TYPE);
      primitiveTypes.put("float", Float.TYPE);
      primitiveTypes.put("double", Double.TYPE);
      // One shared zero-length array serves every argument-less call from newCall.
      EMPTY_ARGS = new Object[0];
  }
}
