package app.cache;

/**
 * The kind of a display name: 0 none, 1 letters and spaces, 2 with digits or other signs, 3 with
 * emoji or other symbols, 4 shaped like a phone number.
 */
public class PushNameTypes {

    public static int resolveType(String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        // This is checked first. "555 0100" gives 4, while "1234" has under 5 digits and gives 2.
        if (name.matches("\\+?[0-9 ()\\-]*[0-9][0-9 ()\\-]*") && name.replaceAll("[^0-9]", "").length() >= 5) {
            return 4;
        }
        int type = 1;
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            i += Character.charCount(cp);
            int kind = Character.getType(cp);
            // A lone surrogate also gives 3.
            if (kind == Character.OTHER_SYMBOL || kind == Character.SURROGATE) {
                return 3;
            }
            // "Ann Lee" stays 1, while "A1" becomes 2.
            if (!Character.isLetter(cp) && !Character.isSpaceChar(cp)) {
                type = 2;
            }
        }
        return type;
    }
}
