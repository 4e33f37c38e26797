/*
 * Declares no members of its own and only joins its implementors to Marker.
 */
package unnamed;

public interface ChannelSource extends Marker {
}
