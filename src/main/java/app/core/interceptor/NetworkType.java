/*
 * Lists three connection kinds: none, Wi-Fi and mobile data.
 */
package app.core.interceptor;

public enum NetworkType {
    NONE,
    WIFI,
    MOBILE
}
