package app.cache;

/**
 * counters[0] counts started runs, counters[1] finished ones.
 */
public class ProfilerHookImpl implements ProfilerHook {
    public final long[] counters = new long[2];

    public void finish() {
        // Only counters[1] is raised here; this class never raises counters[0].
        counters[1]++;
    }
}
