package app.ui.webview.bridge;

import org.json.JSONArray;

/**
 * Answers the calls a page makes through the JS bridge of {@code JSWebView}: the method's name and its arguments
 * (the message's data array). What it returns goes back to the page under the call's callbackId.
 */
public interface JsBridgeHandler {
    Object handle(String method, JSONArray args);
}
