/*
 * Permission array for writing to external storage, in the array form that permission request
 * calls take.
 */
package app.ui.listeners;

public final class StoragePermissions {
    public static final String[] WRITE_STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
}
