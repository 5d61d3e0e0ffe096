package app.cache;

import com.google.protobuf.Internal;

/**
 * A protobuf enum constant; getNumber() gives its wire number.
 */
public interface ProtoEnum extends Internal.EnumLite {
}
