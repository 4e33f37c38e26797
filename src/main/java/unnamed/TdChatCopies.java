/*
 * Makes deep copies of chat-related TdApi values through TdDeepEquality. The single-argument
 * methods return a fresh object graph, while the two-argument methods overwrite the fields of an
 * existing instance with deep copies of another's. Either way the source and the result share no
 * nested TdApi object or array, so later changes to one do not reach the other.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** Deep copies of TdApi values, whole or into another instance. */
public final class TdChatCopies {
  private TdChatCopies() {
  }

  public static TdApi.Chat copyChat(TdApi.Chat obj) {
    // A null chat gives null. The copy needs each nested TdApi class to have a public no-argument
    // constructor, otherwise it throws IllegalStateException.
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.ChatAdministratorRights copyChatAdministratorRights(TdApi.ChatAdministratorRights obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.ChatFolder copyChatFolder(TdApi.ChatFolder obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.ChatMemberStatus copyChatMemberStatus(TdApi.ChatMemberStatus obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.ChatPermissions copyChatPermissions(TdApi.ChatPermissions obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.File copyFile(TdApi.File obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.LinkPreview copyLinkPreview(TdApi.LinkPreview obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.LinkPreviewOptions copyLinkPreviewOptions(TdApi.LinkPreviewOptions obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.LocalFile copyLocalFile(TdApi.LocalFile obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.Message copyMessage(TdApi.Message obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.RemoteFile copyRemoteFile(TdApi.RemoteFile obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.SearchChatMessages copySearchChatMessages(TdApi.SearchChatMessages obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.SearchSecretMessages copySearchSecretMessages(TdApi.SearchSecretMessages obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.StickerSetInfo copyStickerSetInfo(TdApi.StickerSetInfo obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static TdApi.Usernames copyUsernames(TdApi.Usernames obj) {
    return TdDeepEquality.deepCopy(obj);
  }

  public static void copyAccentColor(TdApi.AccentColor obj, TdApi.AccentColor copy) {
    // If either argument is null the call returns and copy is left untouched. Fields are read from
    // obj's class, so copy must be of the same class.
    TdDeepEquality.copyFields(obj, copy);
  }

  public static void copyChatPermissions(TdApi.ChatPermissions obj, TdApi.ChatPermissions copy) {
    TdDeepEquality.copyFields(obj, copy);
  }

  public static void copyChatPosition(TdApi.ChatPosition obj, TdApi.ChatPosition copy) {
    TdDeepEquality.copyFields(obj, copy);
  }

  public static void applyMessageTopic(TdApi.Message obj, TdApi.Message copy) {
    // Every public instance field of obj is copied into copy, not the topic alone.
    TdDeepEquality.copyFields(obj, copy);
  }

  public static void copyUser(TdApi.User obj, TdApi.User copy) {
    TdDeepEquality.copyFields(obj, copy);
  }

  public static boolean isEqualFile(TdApi.File a, TdApi.File b) {
    // The comparison is strict: the two files must match in every field, not just in id.
    return TdDeepEquality.deepEquals(a, b);
  }
}
