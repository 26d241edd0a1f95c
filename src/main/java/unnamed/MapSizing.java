/* Sizes hash maps so that they hold a number of entries without a rehash. */
package unnamed;

public final class MapSizing {
    public static int capacity(int expectedSize) {
        return (int) Math.ceil(expectedSize / 0.75);
    }
}
