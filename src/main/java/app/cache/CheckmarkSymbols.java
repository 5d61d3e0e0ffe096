/*
 * Parallel tables: each number in checkmarkCodes is the code point of the symbol at the same index
 * in checkmarkSymbols.
 */
package app.cache;

import java.util.Arrays;
import java.util.List;

public class CheckmarkSymbols {

    public static String[] checkmarkSymbols;
    public static List <Integer> checkmarkCodes;

    static {
        checkmarkCodes = Arrays.asList(10004, 9989, 9745);
        checkmarkSymbols = new String[]{
                "✔",
                "✅",
                "☑"
        };

    }
}
