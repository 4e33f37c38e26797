package unnamed;

import org.drinkless.tdlib.TdApi;

/** Chat permissions together with whether all of them are granted. */
public final class ChatPermissionSet {
  public final TdApi.ChatPermissions permissions;
  public final boolean allPermissions;

  public ChatPermissionSet(TdApi.ChatPermissions permissions, boolean allPermissions) {
    this.permissions = permissions;
    this.allPermissions = allPermissions;
  }
}
