package app.cache;

/**
 * What an Interpreter is built from: the resolver of non-built-in functions and an optional
 * profiler.
 */
public class Environment2 {
    public final FunctionResolver resolver;
    /**
     * May be null. The resolver handles the functions that are not built in.
     */
    public final ProfilerHook profiler;

    public Environment2(FunctionResolver resolver, ProfilerHook profiler) {
        this.resolver = resolver;
        this.profiler = profiler;
    }
}
