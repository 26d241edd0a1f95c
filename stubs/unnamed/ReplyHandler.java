/* Stand-in for the Flutter embedding's key-event channel reply handler. */
package unnamed;

public interface ReplyHandler {
    void onKeyEventReply(Object reply);
}
