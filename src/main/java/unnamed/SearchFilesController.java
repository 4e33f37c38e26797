package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

/** A page of a chat's (or topic's) files: a row per file, with the file icon and the file's name. */
public class SearchFilesController extends BaseListItem {
  public SearchFilesController(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public TdApi.SearchMessagesFilter getFilter() {
    return new TdApi.SearchMessagesFilterDocument();
  }

  @Override
  public PreviewItem parseMessage(TdApi.Object object) {
    TdApi.Message message = (TdApi.Message) object;
    return canShowMessage(message) && message.content instanceof TdApi.MessageDocument ? () -> message : null;
  }

  @Override
  public SettingItem createRow(PreviewItem item) {
    return new SettingItem(4, 0, R.drawable.ic_file_24, ((TdApi.MessageDocument) item.getMessage().content).document.fileName, false).setData(item);
  }

  @Override
  public CharSequence getTitle() {
    return LayoutDirection.getString(R.string.tabTitle4);
  }

  @Override
  public CharSequence buildCounter(ArrayList messages) {
    return LayoutDirection.plural(R.string.filesCount, messages.size());
  }
}
