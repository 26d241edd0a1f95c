/* Stand-in for the Flutter embedding's key-event channel callback. */
package unnamed;

public interface EventHandledCallback {
    void onHandled(boolean handled);
}
