/*
 * Source of a ConfigValues object, supplied through one getter.
 */
package unnamed;

public interface ConfigProvider {
  ConfigValues getConfig();
}
