/*
 * Wraps a Volley JSON request so that its body is a JSON-RPC style envelope. The envelope holds a
 * fresh random UUID string as "id", the given method name and the caller's object as "params", and
 * the reply or any error goes to the supplied listeners.
 */
package com.norratec.fluidkm.http;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRPCRequest extends JsonObjectRequest {
    private static final String JSONRPC_PARAM_ID = "id";
    private static final String JSONRPC_PARAM_METHOD = "method";
    private static final String JSONRPC_PARAM_PARAMETERS = "params";

    public JsonRPCRequest(String url, final String method, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The envelope is built in an anonymous JSONObject's initializer so it already exists when
        // it is handed to the super constructor.
        super(url, new JSONObject() {
            {
                try {
                    // org.json putOpt skips a key when the value is null, so a null jsonRequest
                    // produces an envelope with no "params" key.
                    putOpt(JSONRPC_PARAM_ID, UUID.randomUUID().toString());
                    putOpt(JSONRPC_PARAM_METHOD, method);
                    putOpt(JSONRPC_PARAM_PARAMETERS, jsonRequest);
                } catch (JSONException ignore) {
                    ignore.printStackTrace();
                }
            }
        }, listener, errorListener);
    }
}
