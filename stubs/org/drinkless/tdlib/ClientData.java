// Part of the stand-in for the messaging client library (org.drinkless.tdlib): reads the Client stand-in's
// starting store from JSON. Each object is written as {"@type": "<TdApi class name>", "<field>": value, ...};
// fields are filled by name, nested objects and arrays alike.
package org.drinkless.tdlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

final class ClientData {
  /** System property naming the JSON data file that the store starts from. */
  static final String PROPERTY = "tdlib.data";
  /** Class-path resource read when the property is not set. */
  static final String DEFAULT_RESOURCE = "/tdlib-data.json";

  private ClientData() {
  }

  static JSONObject load() {
    String path = System.getProperty(PROPERTY);
    try (InputStream in = path != null && !path.isEmpty() ? new FileInputStream(path) : ClientData.class.getResourceAsStream(DEFAULT_RESOURCE)) {
      if (in == null) {
        throw new IllegalStateException("Data file not found: " + DEFAULT_RESOURCE);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Cannot read data file " + (path != null ? path : DEFAULT_RESOURCE), e);
    }
  }

  static TdApi.Object toObject(JSONObject json, Class<?> declared) throws JSONException {
    Class<?> type = declared;
    if (json.has("@type")) {
      String name = json.getString("@type");
      try {
        type = Class.forName(TdApi.class.getName() + "$" + name);
      } catch (ClassNotFoundException e) {
        throw new JSONException("Unknown type " + name);
      }
    }
    if (type == null || !TdApi.Object.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
      throw new JSONException("Object without a concrete @type: " + json);
    }
    TdApi.Object object;
    try {
      object = (TdApi.Object) type.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new JSONException("Cannot create " + type.getSimpleName());
    }
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      if (key.equals("@type")) continue;
      Field field;
      try {
        field = type.getField(key);
      } catch (NoSuchFieldException e) {
        throw new JSONException(type.getSimpleName() + " has no field " + key);
      }
      try {
        field.set(object, toValue(json.get(key), field.getType()));
      } catch (IllegalAccessException e) {
        throw new JSONException("Cannot set " + key);
      }
    }
    return object;
  }

  static java.lang.Object toValue(java.lang.Object value, Class<?> type) throws JSONException {
    if (value == JSONObject.NULL) {
      return type.isPrimitive() ? toValue(0, type) : null;
    }
    if (type == int.class || type == Integer.class) return number(value).intValue();
    if (type == long.class || type == Long.class) return number(value).longValue();
    if (type == double.class || type == Double.class) return number(value).doubleValue();
    if (type == float.class) return number(value).floatValue();
    if (type == boolean.class || type == Boolean.class) return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
    if (type == String.class) return value.toString();
    if (type == byte[].class && value instanceof String) return java.util.Base64.getDecoder().decode((String) value);
    if (type.isArray()) {
      JSONArray array = (JSONArray) value;
      java.lang.Object result = Array.newInstance(type.getComponentType(), array.length());
      for (int i = 0; i < array.length(); i++) {
        Array.set(result, i, toValue(array.get(i), type.getComponentType()));
      }
      return result;
    }
    if (value instanceof JSONObject) {
      return toObject((JSONObject) value, type);
    }
    throw new JSONException("Cannot read " + value + " as " + type.getSimpleName());
  }

  private static Number number(java.lang.Object value) throws JSONException {
    if (value instanceof Number) return (Number) value;
    try {
      return Long.parseLong(value.toString());
    } catch (NumberFormatException e) {
      try {
        return Double.parseDouble(value.toString());
      } catch (NumberFormatException e2) {
        throw new JSONException("Not a number: " + value);
      }
    }
  }
}
