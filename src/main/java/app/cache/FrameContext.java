package app.cache;

/**
 * The context of one interpreter run: its frame of variables.
 */
public class FrameContext implements ExecContext {
    public final Interpreter interpreter;
    /**
     * The frame is shared, not copied, so every holder of this context sees the same variables.
     */
    public final Frame frame;

    public FrameContext(Interpreter interpreter, Frame frame) {
        this.interpreter = interpreter;
        this.frame = frame;
    }
}
