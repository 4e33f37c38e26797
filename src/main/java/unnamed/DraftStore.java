package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.drinkless.tdlib.TdApi;

/**
 * The editor's local draft of one message (or of a new one, messageId 0) in one chat and topic of
 * one account: the edited content, the message it started from, and the id of a send in flight.
 * Kept in a file under the app's files, one a draft.
 */
public final class DraftStore {
  public static final class Draft {
    public final MessageHolder content;
    public final MessageHolder original;
    public final long messageId;

    public Draft(MessageHolder content, MessageHolder original, long messageId) {
      this.content = content;
      this.original = original;
      this.messageId = messageId;
    }
  }

  private final File file;

  public DraftStore(Context context, String storageKey, long senderId, long chatId, TdApi.MessageTopic topic, long messageId) {
    File dir = new File(context.getFilesDir(), "rich_drafts");
    long topicKey = topic instanceof TdApi.MessageTopicForum ? ((TdApi.MessageTopicForum) topic).forumTopicId : topic != null ? topic.getConstructor() : 0;
    this.file = new File(dir, storageKey + "_" + senderId + "_" + chatId + "_" + topicKey + "_" + messageId + ".draft");
  }

  /** The stored draft, or null when there is none; IOException when it can't be read. */
  public Draft load() throws IOException {
    if (!file.isFile()) {
      return null;
    }
    try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
      long messageId = in.readLong();
      MessageHolder content = readMessage(in);
      MessageHolder original = readMessage(in);
      return new Draft(content, original, messageId);
    }
  }

  private static MessageHolder readMessage(DataInputStream in) throws IOException {
    byte[] data = new byte[in.readInt()];
    in.readFully(data);
    TdApi.Object message = ArticleSnapshot.deserialize(data);
    if (!(message instanceof TdApi.InputRichMessage)) {
      throw new IOException("Not a rich message draft");
    }
    return new MessageHolder((TdApi.InputRichMessage) message);
  }

  public void save(Draft draft) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeLong(draft.messageId);
    for (MessageHolder message : new MessageHolder[] {draft.content, draft.original}) {
      byte[] data = ArticleSnapshot.serialize(message.getContent());
      out.writeInt(data.length);
      out.write(data);
    }
    File dir = file.getParentFile();
    if (!FileUtils.ensureDirectory(dir)) {
      throw new IOException("Can't create " + dir);
    }
    File temp = new File(dir, file.getName() + ".tmp");
    try (FileOutputStream stream = new FileOutputStream(temp)) {
      stream.write(bytes.toByteArray());
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Can't write " + file);
    }
  }

  /** Drops the stored draft when it holds message; a draft changed since then stays. */
  public void clear(MessageHolder message) throws IOException {
    Draft draft = load();
    if (draft != null && draft.content.equals(message) && !FileUtils.deleteFile(file)) {
      throw new IOException("Can't delete " + file);
    }
  }
}
