package unnamed;

/** A theme: its id, name, colours by colour id and float properties by property id. */
public interface ThemeSource {
  int getId();

  String getName();

  int getColor(int colorId);

  float getFloat(int propertyId);
}
