/*
 * Builds, once at class load, an int table the length of njb.e.a(). It puts case numbers 1 to 7 at
 * the index one below each listed njb.e field's value.
 */
package unnamed;

public abstract class EnumMappings {
    static {
        int[] kindMap = new int[njb.e.a().length];
        // A field missing at run time is skipped, which leaves its slot at 0 rather than failing
        // class initialisation.
        try {
            kindMap[njb.e.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[njb.e.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {}

        enumIndexMap = kindMap;
    }

    public static final int[] enumIndexMap;
}
