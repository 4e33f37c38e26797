// Stand-in for the media library's transfer listener under a short name, as a media source passes it to its periods.
package unnamed;

public interface cx9 {}
