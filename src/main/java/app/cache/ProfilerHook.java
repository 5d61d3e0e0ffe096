package app.cache;

/**
 * Profiler of interpreter runs.
 */
public interface ProfilerHook {
}
