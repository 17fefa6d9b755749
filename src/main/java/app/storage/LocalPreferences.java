/*
 * Subclasses SecurePreferences with only the Context constructor, so all storage behaviour comes
 * from SecurePreferences.
 */
package app.storage;

import android.content.Context;

import com.securepreferences.SecurePreferences;

/**
 * The app's key-value store: SecurePreferences encrypts every value, and its Editor is
 * LocalPreferences.Editor.
 */
public class LocalPreferences extends SecurePreferences {
    public LocalPreferences(Context context) {
        super(context);
    }
}
