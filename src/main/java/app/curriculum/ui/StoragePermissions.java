/*
 * Permission array that WeakPermissionRequest asks for, holding only external-storage write
 * access.
 */
package app.curriculum.ui;

import android.Manifest;

public final class StoragePermissions {
    public static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
