/*
 * Builds an immutable message for the JavaScript bridge. The constructor serialises the argument
 * array to a JSON array string, and toString wraps the method name, callback id and that string
 * into one JSON object.
 */
package app.ui.webview.bridge;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsMessage {
    public final int callbackId;
    public final String data;
    public final String method;

    public JsMessage(String str, int i, Object[] objArr) {
        Intrinsics.checkNotNullParameter(str, "handlerName");
        // A null argument array is treated as empty, so data becomes "[]" instead of the call
        // failing.
        if (objArr == null) {
            objArr = new Object[0];
        }
        String jSONArray = new JSONArray(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(objArr, objArr.length))).toString();
        Intrinsics.checkNotNullExpressionValue(jSONArray, "JSONArray(listOf(*args)).toString()");
        this.data = jSONArray;
        this.callbackId = i;
        this.method = str;
    }

    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("method", this.method);
            jSONObject.put("callbackId", this.callbackId);
            // data is put as a string, not as an array. For example, arguments {1} give data
            // "[1]", and the object then carries "data":"[1]" as quoted text.
            jSONObject.put("data", this.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jSONObject2 = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject2, "jo.toString()");
        return jSONObject2;
    }
}
