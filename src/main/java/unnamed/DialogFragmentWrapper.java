/*
 * Hosts an existing Dialog inside a dialog fragment. wrapDialog stores the dialog and an optional
 * cancel listener, onCreateDialog returns the stored dialog, and onCancel forwards cancellation to
 * that listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragmentWrapper extends BaseDialogFragment {

    public Dialog dialog;
    public Dialog defaultDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public static DialogFragmentWrapper wrapDialog(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {


        DialogFragmentWrapper dialogFragment = new DialogFragmentWrapper();
        // A null dialog fails here with the given message.
        Dialog p = NullChecks.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's own listeners are cleared, so the caller's cancel listener is reached
        // through this fragment's onCancel.
        p.setOnCancelListener(null);
        p.setOnDismissListener(null);
        
        dialogFragment.dialog = p;
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogToCreate = this.dialog;
        // When no dialog was stored, as with a fragment made by the constructor rather than
        // wrapDialog, the fragment stops showing a dialog and returns an empty AlertDialog that is
        // built once and then reused.
        if (dialogToCreate == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = new AlertDialog.Builder(NullChecks.checkNotNull(getHostContext())).create();
            }
            dialogToCreate = this.defaultDialog;
        }
        return dialogToCreate;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
