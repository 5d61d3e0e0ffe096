package app.cache;

/**
 * Takes the keys of the emoji keyboard: delete, and the code points of a picked emoji.
 */
public interface KeyEventHandler {
    void sendDeleteKey();

    /**
     * One call per picked emoji; a multi-code-point emoji arrives as one array.
     */
    void dispatchSelection(int[] codes);
}
