// Part of the stand-in for the messaging client library (org.drinkless.tdlib): the text form of TdApi objects.
package org.drinkless.tdlib;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds the text form of a TdApi object by reflection: each public instance field on its own
 * indented line, arrays as Type[n] {a, b}, strings quoted, and null as null.
 */
final class Describer {
    private Describer() {
    }

    static String describe(TdApi.Object object) {
        StringBuilder b = new StringBuilder();
        append(b, object, "");
        return b.toString();
    }

    private static void append(StringBuilder b, java.lang.Object value, String indent) {
        if (value == null) {
            b.append("null");
        } else if (value instanceof TdApi.Object) {
            b.append(value.getClass().getSimpleName()).append(" {\n");
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                b.append(indent).append("  ").append(field.getName()).append(" = ");
                try {
                    append(b, field.get(value), indent + "  ");
                } catch (IllegalAccessException e) {
                    b.append('?');
                }
                b.append('\n');
            }
            b.append(indent).append('}');
        } else if (value.getClass().isArray()) {
            int n = Array.getLength(value);
            b.append(value.getClass().getComponentType().getSimpleName()).append('[').append(n).append("] {");
            for (int i = 0; i < n; i++) {
                b.append(i == 0 ? "" : ", ");
                append(b, Array.get(value, i), indent + "  ");
            }
            b.append('}');
        } else if (value instanceof String) {
            b.append('"').append(value).append('"');
        } else {
            b.append(value);
        }
    }
}
