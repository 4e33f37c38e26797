/*
 * Static helpers that read typed values from an OptionSet. Each passes a default to retrieve and
 * casts the result to the expected type.
 */
package unnamed;

public abstract class OptionReader {
    public static SetProvider checkResult (OptionSet options, SetProvider partialResultKey) {
        // The retrieved value is used only as the argument to Preconditions3.check. The method
        // returns null whenever it returns.
        Preconditions3.check(options.retrieve(OptionSet.RESULT_OPTION, partialResultKey));
        return null;
    }

    public static int getIntOption (OptionSet options) {
        return (Integer) options.retrieve(OptionSet.INT_OPTION, 0);
    }

    public static OptionMode getMode (OptionSet options) {
        return (OptionMode) options.retrieve(OptionSet.MODE_OPTION, OptionMode.DEFAULT);
    }

    public static boolean isFirstFlagSet (OptionSet options) {
        return (Boolean) options.retrieve(OptionSet.FIRST_FLAG_OPTION, Boolean.FALSE);
    }

    public static boolean isSecondFlagSet (OptionSet options) {
        return (Boolean) options.retrieve(OptionSet.SECOND_FLAG_OPTION, Boolean.FALSE);
    }
}
