package unnamed;

/** Told the new description of a chat once it is saved. */
public interface DescriptionChangeListener {
  void onDescriptionChanged(long chatId, String newText);
}
