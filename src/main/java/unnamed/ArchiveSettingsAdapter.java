/*
 * Binds the archive settings rows, setting each switch's checked state by row id from its
 * controller's current data.
 */
package unnamed;

public class ArchiveSettingsAdapter extends SettingsAdapter {
  public final ArchiveChatsSettingsController controller;

  public ArchiveSettingsAdapter (ArchiveChatsSettingsController controller, ChatContext context) {
    super(context);
    this.controller = controller;
  }

  @Override
  public void bindItem (ListItem item, SettingView itemView, boolean isUpdate) {
    // The three server-backed rows read the controller's archiveSettings and show unchecked while
    // it is null. The show-archived row reads the account's SHOW_ARCHIVED_CHATS flag instead.
    // isUpdate is passed to setChecked unchanged.
    if (item.getId() == R.id.archiveSettings_unmuted) {
      itemView.getToggler().setChecked(ArchiveChatsSettingsController.getArchiveSettings(controller) != null && ArchiveChatsSettingsController.getArchiveSettings(controller).keepUnmutedChatsArchived, isUpdate);
    } else if (item.getId() == R.id.archiveSettings_folders) {
      itemView.getToggler().setChecked(ArchiveChatsSettingsController.getArchiveSettings(controller) != null && ArchiveChatsSettingsController.getArchiveSettings(controller).keepChatsFromFoldersArchived, isUpdate);
    } else if (item.getId() == R.id.archiveSettings_unknown) {
      itemView.getToggler().setChecked(ArchiveChatsSettingsController.getArchiveSettings(controller) != null && ArchiveChatsSettingsController.getArchiveSettings(controller).archiveAndMuteNewChatsFromUnknownUsers, isUpdate);
    } else if (item.getId() == R.id.archiveSettings_show) {
      itemView.getToggler().setChecked(ArchiveChatsSettingsController.getManager(controller).settings().isSettingEnabled(SettingFlags.SHOW_ARCHIVED_CHATS), isUpdate);
    }
  }
}
