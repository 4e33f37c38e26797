/*
 * Builds an ArrayBackedList by appending elements through ArrayBackedBuilder, with add returning
 * the builder for chaining.
 */
package unnamed;

public final class ListBuilder extends ArrayBackedBuilder {
    public final ListBuilder add(Object element) {
        super.append(element);
        return this;
    }

    public final ArrayBackedList build() {
        this.forceCopy = true;
        return ArrayBackedList.fromArray(super.contents, super.size);
    }

    public ListBuilder() {
        super(4);
    }
}
