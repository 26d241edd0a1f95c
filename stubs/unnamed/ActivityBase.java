/* Stand-in for the Flutter embedding's host activity: passes channel calls to the registered handler. */
package unnamed;

import android.app.Activity;

public class ActivityBase extends Activity {
    private MethodCallHandler handler;

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments, MethodResult result) {
        handler.onMethodCall(new MethodCall(method, arguments), result);
    }
}
