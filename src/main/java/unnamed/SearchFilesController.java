/*
 * Lists a chat's document messages, or its voice notes when built with a voice-note filter, one
 * row per message. The filter given to the constructor only sets the voice flag, and getFilter
 * builds a fresh filter of that kind. parseMessage drops messages whose content doesn't match the
 * kind or that canShowMessage rejects. createRow labels each remaining row with the file name, or
 * with the voice label and the note's length.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

/**
 * A page of a chat's (or topic's) files, or of its voice notes: a row per message, with the file
 * icon and the file's name, or "Voice message" and the note's length.
 */
public class SearchFilesController extends BaseListItem {
  private final boolean voice;

  public SearchFilesController(Context context, AccountContext client, TdApi.SearchMessagesFilter filter) {
    super(context, client);
    // Any filter other than a voice-note filter is treated as documents.
    voice = filter instanceof TdApi.SearchMessagesFilterVoiceNote;
  }

  @Override
  public TdApi.SearchMessagesFilter getFilter() {
    return voice ? new TdApi.SearchMessagesFilterVoiceNote() : new TdApi.SearchMessagesFilterDocument();
  }

  @Override
  public PreviewItem parseMessage(TdApi.Object object) {
    TdApi.Message message = (TdApi.Message) object;
    boolean listed = voice ? message.content instanceof TdApi.MessageVoiceNote : message.content instanceof TdApi.MessageDocument;
    // The item is a lambda returning the message, which createRow gets back through getMessage.
    return canShowMessage(message) && listed ? () -> message : null;
  }

  @Override
  public SettingItem createRow(PreviewItem item) {
    TdApi.MessageContent content = item.getMessage().content;
    if (content instanceof TdApi.MessageVoiceNote) {
      int duration = ((TdApi.MessageVoiceNote) content).voiceNote.duration;
      // Length in seconds is shown as m:ss; for example, 125 gives ", 2:05".
      return new SettingItem(4, 0, R.drawable.ic_file_24, LayoutDirection.getString(R.string.Voice) + String.format(", %d:%02d", duration / 60, duration % 60), false).setData(item);
    }
    return new SettingItem(4, 0, R.drawable.ic_file_24, ((TdApi.MessageDocument) content).document.fileName, false).setData(item);
  }

  @Override
  public CharSequence getTitle() {
    return LayoutDirection.getString(voice ? R.string.tabTitle5 : R.string.tabTitle4);
  }

  @Override
  public CharSequence buildCounter(ArrayList messages) {
    return LayoutDirection.plural(voice ? R.string.voiceNotesCount : R.string.filesCount, messages.size());
  }
}
