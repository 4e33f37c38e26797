package unnamed;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.BaseActivity;

/** One result of an inline bot query, of a type (10: photo), shown in a cell of its own size. */
public abstract class InlineResult {
  public final BaseActivity context;
  public final AccountContext tdlib;
  public final int type;
  public final String id;
  public final TdApi.Object data;

  public InlineResult(BaseActivity context, AccountContext tdlib, int type, String id, TdApi.Object data) {
    this.context = context;
    this.tdlib = tdlib;
    this.type = type;
    this.id = id;
    this.data = data;
  }

  public abstract int getCellWidth();

  public abstract int getCellHeight();
}
