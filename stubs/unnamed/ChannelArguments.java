/* Stand-in for the Flutter embedding's check of a channel call's argument type. */
package unnamed;

public final class ChannelArguments {
    public static void invalidType() {
        throw new ClassCastException("Unsupported arguments type");
    }
}
