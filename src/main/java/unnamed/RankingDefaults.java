/*
 * Both priority lookups return 0 for any item and either direction flag.
 */
package unnamed;

public abstract class RankingDefaults {

  public static int getLowPriority(Animator2.RankItem item, boolean reverse) {
    return 0;
  }

  public static int getHighPriority(Animator2.RankItem item, boolean reverse) {
    return 0;
  }
}
