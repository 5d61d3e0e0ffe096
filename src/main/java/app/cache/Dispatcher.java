package app.cache;

/**
 * Runs node actions through its interpreter.
 */
public class Dispatcher {
    /**
     * Every action shares this interpreter, which is fixed at construction.
     */
    public final Interpreter interpreter;

    public Dispatcher(Interpreter interpreter) {
        this.interpreter = interpreter;
    }
}
