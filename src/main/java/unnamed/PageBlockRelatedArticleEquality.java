/*
 * Exposes the equality check for TdApi.PageBlockRelatedArticle as a Function2, so two
 * related-article entries can be compared through untyped invoke calls on the shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PageBlockRelatedArticleEquality extends ComparatorReference implements Function2 {
   public static final PageBlockRelatedArticleEquality INSTANCE = new PageBlockRelatedArticleEquality();

   public PageBlockRelatedArticleEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$PageBlockRelatedArticle;Lorg/drinkless/tdlib/TdApi$PageBlockRelatedArticle;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Other argument types throw ClassCastException here, before any comparison runs.
      return compare((TdApi.PageBlockRelatedArticle) first, (TdApi.PageBlockRelatedArticle) second);
   }

   public final Boolean compare(TdApi.PageBlockRelatedArticle left, TdApi.PageBlockRelatedArticle right) {
      return TdEquality.pageBlockRelatedArticleEquals(left, right);
   }
}
