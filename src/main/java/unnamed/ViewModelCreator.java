package unnamed;

public interface ViewModelCreator {

  /**
   * modelClass is a raw Class, so nothing ties it to the returned type.
   */
  RequestHandler create(String key, Class modelClass, th2 extras, Filter filter);
}
