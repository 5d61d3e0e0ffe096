// Stand-in for the host's emoji table: a few emoji, found by the longest match.
package com.zentelio.emoji;

import app.cache.EmojiSequence;

import java.util.ArrayList;
import java.util.List;

public class EmojiDescriptor {
    /**
     * Code points without U+FE0F; an emoji's index here names its image.
     */
    public static final int[][] EMOJI = {{0x1F600}, {0x2764}, {0x1F44D}, {0x1F44D, 0x1F3FD}};

    /**
     * The code point count in the top byte and the index below it, or -1.
     */
    public static int getDescriptor(EmojiSequence sequence) {
        List<Integer> read = new ArrayList<>();
        for (int codePoint = sequence.nextCodePoint(); codePoint != 0; codePoint = sequence.nextCodePoint()) {
            read.add(codePoint);
        }
        int found = -1;
        for (int i = 0; i < EMOJI.length; i++) {
            if (EMOJI[i].length > read.size() || (found != -1 && EMOJI[i].length <= EMOJI[found].length)) {
                continue;
            }
            boolean match = true;
            for (int n = 0; n < EMOJI[i].length; n++) {
                match &= EMOJI[i][n] == read.get(n);
            }
            if (match) {
                found = i;
            }
        }
        return found == -1 ? -1 : EMOJI[found].length << 24 | found;
    }
}
