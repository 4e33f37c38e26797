package unnamed;

import java.io.IOException;

public interface IoBiConsumer<T, U> {
  /**
   * @param t the first value to consume
   * @param u the second value to consume
   * @throws IOException if consuming fails
   */
  void accept(T t, U u) throws IOException;
}
