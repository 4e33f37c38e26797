/*
 * Supplies a new ResultProvider on each get call. The context, name and size come from the three
 * suppliers at that moment, so they are read lazily, and every call returns a separate instance.
 */
package unnamed;

import android.content.Context;

public final class ResultProviderFactory implements Supplier3<ResultProvider>
{
  public final Supplier3<Context> contextProvider;
  public final Supplier3<String> nameProvider;
  public final Supplier3<Integer> sizeProvider;

  public ResultProviderFactory(Supplier3<Context> contextProvider, Supplier3<String> nameProvider, Supplier3<Integer> sizeProvider)
  {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.sizeProvider = sizeProvider;
  }

  public static ResultProviderFactory create(Supplier3<Context> contextProvider, Supplier3<String> nameProvider, Supplier3<Integer> sizeProvider)
  {
    return new ResultProviderFactory(contextProvider, nameProvider, sizeProvider);
  }

  public static ResultProvider createInstance(Context context, String name, int size)
  {
    return new ResultProvider(context, name, size);
  }

  @Override
  public ResultProvider get()
  {
    // The size is unboxed from Integer, so a null from sizeProvider throws NullPointerException.
    return createInstance(contextProvider.get(), nameProvider.get(), sizeProvider.get());
  }
}
