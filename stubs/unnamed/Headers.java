package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the HTTP client's header list: names and values in the order they came. */
public final class Headers {
    /** Name, value, name, value... */
    public final List<String> namesAndValues;

    private Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(namesAndValues);
    }

    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        /** Adds a raw "name: value" line; a line with no colon past its first character gets the name "". */
        public Builder addLine(String line) {
            int index = line.indexOf(':', 1);
            if (index != -1) {
                namesAndValues.add(line.substring(0, index).trim());
                namesAndValues.add(line.substring(index + 1).trim());
            } else {
                namesAndValues.add("");
                namesAndValues.add((line.startsWith(":") ? line.substring(1) : line).trim());
            }
            return this;
        }

        public Headers build() {
            return new Headers(new ArrayList<>(namesAndValues));
        }
    }
}
