/*
 * A Marker subtype with no members of its own; it only tags implementing types.
 */
package unnamed;

public interface ExtendedMarker extends Marker
{
}
