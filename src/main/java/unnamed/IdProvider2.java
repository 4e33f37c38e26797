/*
 * Supplies the integer from ProcessInfo.provideValue on each get. The one shared instance is
 * created in the nested Holder class and returned by getInstance.
 */
package unnamed;

public final class IdProvider2 implements Supplier3<Integer> {


    public static int getValue() {
        return ProcessInfo.provideValue();
    }

    public static abstract class Holder {
        public static final IdProvider2 INSTANCE = new IdProvider2();

        public static IdProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static IdProvider2 getInstance() {
        return Holder.getInstance();
    }

    @Override
    public Integer get() {
        return getValue();
    }
}
