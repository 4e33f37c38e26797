package unnamed;

/** String resources that PremiumGiftCodeMessage names only by hidden constants; each resource keeps its hidden name as its text. */
public final class StringRes {
  private StringRes () { }

  public static final int p90 = R.string.hidden_p90;
  public static final int MP = R.string.hidden_MP;
  public static final int eO = R.string.hidden_eO;
  public static final int TP = R.string.hidden_TP;
  public static final int UP = R.string.hidden_UP;
  public static final int SP = R.string.hidden_SP;
  public static final int tl1 = R.string.hidden_tl1;
  public static final int Yk1 = R.string.hidden_Yk1;
  public static final int ul1 = R.string.hidden_ul1;
  public static final int Zk1 = R.string.hidden_Zk1;
}
