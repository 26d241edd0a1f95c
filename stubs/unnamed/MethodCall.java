/* Stand-in for the Flutter embedding's platform channel method call. */
package unnamed;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
