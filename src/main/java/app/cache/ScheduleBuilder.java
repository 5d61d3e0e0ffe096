/*
 * Builder whose starting message is Schedule's shared default instance, passed up to
 * MessageBuilder2.
 */
package app.cache;

/**
 * Builds a Schedule.
 */
public class ScheduleBuilder extends MessageBuilder2 {
    public ScheduleBuilder() {
        super(Schedule.DEFAULT_INSTANCE);
    }
}
