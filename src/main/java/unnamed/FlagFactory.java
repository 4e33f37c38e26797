/*
 * Holds the shared settings for a group of flags (namespace, content URI, key prefix and suffix,
 * and two booleans) and creates Flag objects that receive this factory. Instances are immutable:
 * withPrefix and withSuffix return modified copies. The static getters read the fields.
 */
package unnamed;

import android.net.Uri;

public final class FlagFactory {

  public final String namespace;
  public final Uri contentUri;
  public final String prefix;
  public final String suffix;
  public final boolean skipGservices;
  public final boolean bypassCache;

  /**
   * No namespace, empty prefix and suffix, and both booleans false.
   */
  public FlagFactory(Uri contentUri) {
    this(null, contentUri, "", "", false, false);
  }

  public FlagFactory(String namespace, Uri contentUri, String prefix, String suffix, boolean skipGservices, boolean bypassCache) {
    this.namespace = namespace;
    this.contentUri = contentUri;
    this.prefix = prefix;
    this.suffix = suffix;
    this.skipGservices = skipGservices;
    this.bypassCache = bypassCache;
  }

  public final Flag createObjectFlag(String s, Object obj, FlagValueParser parser) {
    return Flag.ofObject(this, s, obj, parser);
  }

  public final Flag createStringFlag(String s, String str) {
    return Flag.ofString(this, s, str);
  }

  public final Flag createBooleanFlag(String s, boolean z) {
    return Flag.ofBoolean(this, s, z);
  }

  public final FlagFactory withPrefix(String str) {
    // A prefix is refused when skipGservices is set: the problem is reported and null returned, so
    // callers must check the result.
    if (!skipGservices) {
      return new FlagFactory(namespace, contentUri, str, suffix, skipGservices, bypassCache);
    }
    Log2.report("Cannot set GServices prefix and skip GServices");
    return null;
  }

  /**
   * Unlike withPrefix, a suffix is accepted whatever skipGservices is.
   */
  public final FlagFactory withSuffix(String str) {
    return new FlagFactory(namespace, contentUri, prefix, str, skipGservices, bypassCache);
  }

  public static String getNamespace(FlagFactory flagFactory) {
    return flagFactory.namespace;
  }

  public static Uri getContentUri(FlagFactory flagFactory) {
    return flagFactory.contentUri;
  }

  public static String getPrefix(FlagFactory flagFactory) {
    return flagFactory.prefix;
  }

  public static String getSuffix(FlagFactory flagFactory) {
    return flagFactory.suffix;
  }

  public static boolean isSkipGservices(FlagFactory flagFactory) {
    return flagFactory.skipGservices;
  }

  public static boolean isBypassCache(FlagFactory flagFactory) {
    return flagFactory.bypassCache;
  }
}
