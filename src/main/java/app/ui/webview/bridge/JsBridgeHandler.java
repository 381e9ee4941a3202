package app.ui.webview.bridge;

public interface JsBridgeHandler {
}
