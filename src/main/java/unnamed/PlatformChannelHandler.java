/*
 * Handles platform channel method calls and unpacks key-event replies. The "info" call returns an
 * ordered map with a display model name and the OS release. The "share" call opens a system
 * chooser for plain text taken from the call's arguments. Any other method is reported as not
 * implemented. onMethodCall needs target to be a MainActivity, and onKeyEventReply needs target to
 * be a handler whose own target is an EventHandledCallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alrotra.fbip_mobile.MainActivity;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlatformChannelHandler implements MethodCallHandler, ReplyHandler {
    public final Object target;

    public PlatformChannelHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // The cast throws ClassCastException for any other target, even for calls that never use
        // the context.
        Context context = (MainActivity) this.target;
        String method = call.method;
        if (method.equals("info")) {
            String manufacturer = Build.MANUFACTURER;
            int length = manufacturer.length();
            String capitalized;
            // The length check keeps charAt(0) from throwing on an empty manufacturer; "acme"
            // becomes "Acme".
            if (length > 0) {
                String firstChar = String.valueOf(manufacturer.charAt(0));
                String upper = firstChar.toUpperCase(Locale.ROOT);
                capitalized = upper + manufacturer.substring(1);
            } else {
                capitalized = manufacturer;
            }
            String model = Build.MODEL;
            // Prefix the model with the manufacturer unless the model already starts with it
            String modelName = !model.regionMatches(true, 0, manufacturer, 0, manufacturer.length())
                    ? capitalized + " " + model
                    : model;
            // With manufacturer "acme", model "Acme X1" stays as is, while model "X1" becomes
            // "Acme X1".
            KeyValue[] entries = new KeyValue[2];
            entries[0] = new KeyValue("model", modelName);
            String release = Build.VERSION.RELEASE;
            entries[1] = new KeyValue("os", release);
            // LinkedHashMap keeps "model" ahead of "os" in the reply.
            Map map = new LinkedHashMap<>(MapSizing.capacity(2));
            for (int i = 0; i < entries.length; i++) {
                KeyValue entry = entries[i];
                map.put(entry.key, entry.value);
            }
            result.success(map);
            return;
        }
        if (method.equals("share")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            Object arguments = call.arguments;
            Object text;
            // Null arguments or a missing "text" key end up as an empty extra; other argument
            // types return right after invalidType() without sending a result.
            if (arguments == null) {
                text = null;
            } else if (arguments instanceof Map) {
                text = ((Map) arguments).get("text");
            } else {
                if (!(arguments instanceof JSONObject)) {
                    ChannelArguments.invalidType();
                    return;
                }
                text = ((JSONObject) arguments).opt("text");
            }
            String shareText = (String) text;
            intent.putExtra(Intent.EXTRA_TEXT, shareText == null ? "" : shareText);
            // Success is reported once the chooser starts, not after the user picks a target.
            context.startActivity(Intent.createChooser(intent, null));
            result.success(null);
            return;
        }
        result.notImplemented();
    }

    @Override
    public void onKeyEventReply(Object reply) {
        // The target is another handler whose own target is the callback to notify
        PlatformChannelHandler outer = (PlatformChannelHandler) this.target;
        // A null reply, or one whose "handled" is missing or not boolean, counts as not handled,
        // and the JSON error is only logged.
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((EventHandledCallback) outer.target).onHandled(handled);
    }
}
