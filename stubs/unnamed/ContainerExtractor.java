// Stand-in for the media library's extractor as the copied provider names it; it is androidx.media3.extractor.Extractor.
package unnamed;

public interface ContainerExtractor extends androidx.media3.extractor.Extractor {}
