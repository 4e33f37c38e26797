package unnamed;

import java.util.ArrayList;

/** A page of a search's items, the count of all it found, and where the next page starts. */
public class ParsedResult {
  public final ArrayList<PreviewItem> items;
  public final int totalCount;
  public final long nextFromMessageId;

  public ParsedResult(ArrayList<PreviewItem> items, int totalCount, long nextFromMessageId) {
    this.items = items;
    this.totalCount = totalCount;
    this.nextFromMessageId = nextFromMessageId;
  }
}
