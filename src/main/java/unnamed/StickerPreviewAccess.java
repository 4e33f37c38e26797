package unnamed;

/** Marks the constructors of a sticker preview's content that callers outside it may use. */
public final class StickerPreviewAccess {
  private StickerPreviewAccess() { }
}
