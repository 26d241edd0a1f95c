/* Stand-in for the Flutter embedding's platform channel result. */
package unnamed;

public interface MethodResult {
    void success(Object result);

    void notImplemented();
}
