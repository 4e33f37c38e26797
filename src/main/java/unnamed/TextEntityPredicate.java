package unnamed;

import org.drinkless.tdlib.TdApi;

/** Tests a text entity type. */
public interface TextEntityPredicate {
  boolean test(TdApi.TextEntityType type);
}
