package app.cache;

/**
 * Builds a Record.
 */
public class RecordBuilder extends MessageBuilder2 {
    public RecordBuilder() {
        // Every RecordBuilder is based on the one shared default instance.
        super(Record.DEFAULT_INSTANCE);
    }

    /** Builds the Record, refusing one that lacks a required field. */
    public Record buildChecked() {
        Record record = (Record) build();
        // A null answer means a required field is unset; any non-null answer lets the record
        // through.
        if (record.dispatch(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) == null) {
            throw new IllegalStateException("Record is missing required fields");
        }
        return record;
    }
}
