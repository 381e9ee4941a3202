/*
 * Keeps one DialogChromeClient installed at all times by wrapping the client the screen passes in,
 * or null at first. It forwards only progress and title, and turns JS dialogs into native
 * AlertDialogs whose buttons go to the Js*Listener classes. Setting a bridge handler registers the
 * view itself as the page's native object. postMessage parses each message where JavaScript calls
 * it. It then posts the handling and the evaluateJavascript reply to the view's thread.
 */
package com.welvenex.growup.widget.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.webview.bridge.JsAlertConfirmListener;
import app.ui.webview.bridge.JsBridgeHandler;
import app.ui.webview.bridge.JsConfirmListener;
import app.ui.webview.bridge.JsMessage;
import app.ui.webview.bridge.JsPromptConfirmListener;

/**
 * The X5 web view of the in-app browser. The page's alert(), confirm() and prompt() show native dialogs, whichever
 * chrome client the screen sets (its progress and title callbacks are passed on). While {@code alertBoxBlock} is
 * false the dialogs leave the page's call unanswered.
 * <p>
 * JS bridge: the page calls {@code window.JsBridgeNative.postMessage(JSON.stringify({method, callbackId, data}))},
 * data being the JSON array of the arguments; the {@link JsBridgeHandler} handles it, and the page gets the answer
 * through {@code window.JsBridge.onCallback({method, callbackId, data: "[result]"})}. A message that is not such JSON
 * is dropped.
 */
public class JSWebView extends WebView {
    private boolean alertBoxBlock = true;
    private JsBridgeHandler jsBridgeHandler;

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed both for the page's scripts and for the injected onCallback call.
        getSettings().setJavaScriptEnabled(true);
        // Installs the dialog client from the start, so dialogs work even if the screen never sets
        // a client; with a null inner client, progress and title go nowhere.
        super.setWebChromeClient(new DialogChromeClient(null));
    }

    public boolean getAlertBoxBlock() {
        return alertBoxBlock;
    }

    public void setAlertBoxBlock(boolean alertBoxBlock) {
        this.alertBoxBlock = alertBoxBlock;
    }

    public void setJsBridgeHandler(JsBridgeHandler handler) {
        this.jsBridgeHandler = handler;
        // The interface is added only here, so the page has no JsBridgeNative object until a
        // handler is set.
        addJavascriptInterface(this, "JsBridgeNative");
    }

    @JavascriptInterface
    public void postMessage(String json) {
        final String method;
        final int callbackId;
        final JSONArray args;
        try {
            JSONObject message = new JSONObject(json);
            method = message.getString("method");
            // A missing callbackId becomes 0 and missing data becomes an empty argument list; a
            // missing method throws and drops the message.
            callbackId = message.optInt("callbackId");
            // data arrives as a string holding an array, such as "[\"a\",1]", so it is parsed a
            // second time.
            args = new JSONArray(message.optString("data", "[]"));
        } catch (JSONException e) {
            return;
        }
        // Posting moves the handler call and evaluateJavascript onto the view's thread. The result
        // is wrapped in a one-element array, which the page receives as "[result]".
        post(() -> {
            Object result = jsBridgeHandler.handle(method, args);
            evaluateJavascript("window.JsBridge.onCallback(" + new JsMessage(method, callbackId, new Object[]{result}) + ")", null);
        });
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Because of the wrapping, the screen's own onJsAlert, onJsConfirm and onJsPrompt are
        // never called.
        super.setWebChromeClient(new DialogChromeClient(client));
    }

    private final class DialogChromeClient extends WebChromeClient {
        private final WebChromeClient client;

        DialogChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (client != null) {
                client.onProgressChanged(view, progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (client != null) {
                client.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Not cancelable, so the dialog closes only through its button, and the JsResult is
            // handed to that button's listener.
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new JsAlertConfirmListener(JSWebView.this, result))
                    .show();
            // Returning true tells the web view the app shows the dialog itself, so it shows none
            // of its own.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // One listener instance receives the clicks of both buttons.
            JsConfirmListener listener = new JsConfirmListener(JSWebView.this, result);
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            EditText editText = new EditText(getContext());
            editText.setText(defaultValue);
            // The listener gets the EditText along with the result.
            JsPromptConfirmListener listener = new JsPromptConfirmListener(JSWebView.this, result, editText);
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setView(editText)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .show();
            return true;
        }
    }
}
