/*
 * Contract for building a ViewModel from key, class, creation extras and filter.
 */
package unnamed;

public interface ViewModelCreator {

  androidx.lifecycle.ViewModel create(String key, Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras, Filter filter);
}
