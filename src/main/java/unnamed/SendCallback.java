/*
 * Share-sheet callback that describes and sends a list of TDLib message contents to a chosen chat.
 * getText returns the first non-null description the account gives for any of the contents in that
 * chat, or null. send converts each content for the chat and sends it alone; when grouped, it
 * collects one-item contents into albums that are handed to MimeTypes.sendAlbum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public
class SendCallback
      implements ShareSheet.Callback
{
  public final
  ArrayList<TdApi.InputMessageContent> contents;

  public final
  AccountContext account;

  public final
  boolean grouped;

  public
  SendCallback(final ShareController                      controller,
               final ArrayList<TdApi.InputMessageContent> contents,
               final AccountContext                       account,
               final boolean                              grouped)
  {
    this.contents = contents;
    this.account  = account;
    this.grouped  = grouped;
  }

  @Override
  public CharSequence getText(final long chatId)
  {
    for (final TdApi.InputMessageContent content : contents)
    {
      final CharSequence text =
        account.describeContent(
          account.getChat(chatId),
          content
        );

      if (text != null)
      {
        return text;
      }
    }

    return null;
  }

  @Override
  public void send(final long                     chatId,
                   final TdApi.Chat               ignoredChat,
                   final TdApi.MessageSendOptions options,
                   final ArrayList                results)
  {
    List<TdApi.InputMessageContent> album = null;

    for (final TdApi.InputMessageContent content : contents)
    {
      final TdApi.InputMessageContent converted =
        account.getContentConverter().convert(
          content,
          SendParams.forChat(chatId)
        );

      // When grouped, a content whose item count is 1 joins the pending album and skips the single
      // send. Any other content first passes the pending album, which may still be null, to
      // sendAlbum, so the output keeps the input order, and is then sent alone.
      if (grouped)
      {
        if (MimeTypes.countItems(converted) == 1)
        {
          if (album == null)
          {
            album = new ArrayList<>();
          }

          album.add(converted);

          // Ten collected items trigger an album send inside the loop.
          if (album.size() == 10)
          {
            MimeTypes.sendAlbum(account, chatId, options, results, album);
          }

          continue;
        }

        MimeTypes.sendAlbum(account, chatId, options, results, album);
      }

      MimeTypes.sendSingle(account, chatId, options, results, converted);
    }

    // The album still pending after the loop is passed to sendAlbum here.
    if (grouped)
    {
      MimeTypes.sendAlbum(account, chatId, options, results, album);
    }
  }
}
