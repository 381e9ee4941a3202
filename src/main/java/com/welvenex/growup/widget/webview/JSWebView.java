package com.welvenex.growup.widget.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.ui.webview.bridge.JsAlertConfirmListener;
import app.ui.webview.bridge.JsConfirmListener;
import app.ui.webview.bridge.JsPromptConfirmListener;

/**
 * The X5 web view of the in-app browser. The page's alert(), confirm() and prompt() show native dialogs, whichever
 * chrome client the screen sets (its progress and title callbacks are passed on). While {@code alertBoxBlock} is
 * false the dialogs leave the page's call unanswered.
 */
public class JSWebView extends WebView {
    private boolean alertBoxBlock = true;

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.setWebChromeClient(new DialogChromeClient(null));
    }

    public boolean getAlertBoxBlock() {
        return alertBoxBlock;
    }

    public void setAlertBoxBlock(boolean alertBoxBlock) {
        this.alertBoxBlock = alertBoxBlock;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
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
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new JsAlertConfirmListener(JSWebView.this, result))
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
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
