package app.cache;

/**
 * The operations a message's dispatch serves. The messages switch on ordinal(), so this order is
 * part of their contract.
 */
public enum MethodToInvoke {
    /**
     * New operations go at the end so existing ordinals stay put.
     */
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
