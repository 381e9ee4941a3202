/*
 * Holds the runtime permission list requested for storage access, which contains only
 * external-storage writing.
 */
package app.dialog;

import android.Manifest;

public final class StoragePermissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
