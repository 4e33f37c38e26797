package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds the Service implementation that the app's class path declares (META-INF/services), if any. */
public final class ServiceFinder {
  private ServiceFinder() { }

  /** The first declared Service, or null when none is declared. */
  public static Service find(Context context) {
    Iterator<Service> it = ServiceLoader.load(Service.class, context.getClassLoader()).iterator();
    return it.hasNext() ? it.next() : null;
  }
}
