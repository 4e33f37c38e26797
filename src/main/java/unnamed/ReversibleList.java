/*
 * A List that can also give a plain List, a reversed view and items by index.
 */
package unnamed;

import java.util.List;

public interface ReversibleList extends List {
    List toPlainList();

    ReversibleList reversedView();

    Object getItem(final int index);
}
