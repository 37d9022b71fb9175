/*
 * Joins a prefix, an int and a suffix, e.g. ("Level ", 3, "!") gives "Level 3!".
 */
package text;

public final class Messages {

    private Messages() {
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
