package dalvenix.tjtech.cc.core.utils;

public class StringHelper {
    /**
     * True for null and for the empty string; blanks count as text.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
