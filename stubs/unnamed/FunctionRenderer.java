package unnamed;

import java.lang.reflect.Type;

/** Stand-in for the kotlin stdlib's lambda renderer: the function's first generic interface, package left out. */
public final class FunctionRenderer {
    private FunctionRenderer() {
    }

    public static String render(Object function) {
        for (Class<?> type = function.getClass(); type != null; type = type.getSuperclass()) {
            Type[] interfaces = type.getGenericInterfaces();
            if (interfaces.length > 0) {
                return interfaces[0].getTypeName().replace("unnamed.", "");
            }
        }
        return function.getClass().getName();
    }
}
