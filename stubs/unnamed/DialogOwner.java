package unnamed;

import androidx.appcompat.app.AppCompatCallback;

/**
 * Stand-in for appcompat's AppCompatCallback (the owner a dialog delegate reports action modes
 * to), under the name the copied code uses.
 */
public interface DialogOwner extends AppCompatCallback {
}
