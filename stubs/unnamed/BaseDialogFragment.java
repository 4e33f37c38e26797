package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/** Stand-in for the fragment library's DialogFragment as the copied error dialog calls it; extends the served one. */
public class BaseDialogFragment extends DialogFragment {
    public Context getHostContext() {
        return getContext();
    }
}
