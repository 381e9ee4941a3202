package app.ui.webview.bridge;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import g.t.c.k_2;

public final class JsMessage {
    public final int callbackId;
    public final String data;
    public final String method;

    public JsMessage(String str, int i, Object[] objArr) {
        k_2.e(str, "handlerName");
        if (objArr == null) {
            objArr = new Object[0];
        }
        String jSONArray = new JSONArray(g.p.g_2.t(Arrays.copyOf(objArr, objArr.length))).toString();
        k_2.d(jSONArray, "JSONArray(listOf(*args)).toString()");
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
            jSONObject.put("data", this.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jSONObject2 = jSONObject.toString();
        k_2.d(jSONObject2, "jo.toString()");
        return jSONObject2;
    }
}
