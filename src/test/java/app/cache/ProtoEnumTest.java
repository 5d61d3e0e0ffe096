/*
 * Checks that each enum in a fixed table reports the expected getNumber value for every constant,
 * taken in declaration order.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtoEnumTest {
    @Test
    public void getNumberGivesEachConstantsWireNumber() {
        // Expected numbers are compared as List.toString text, so their order matters. For
        // example, ButtonType "[1, 2, 3, 0]" means its first declared constant reports 1 and its
        // last reports 0. Map.ofEntries rejects duplicate keys, so each enum appears only once.
        Map<Class<? extends ProtoEnum>, String> numbers = Map.ofEntries(
                Map.entry(AppStateSyncType.class, "[0, 1, 2, 3]"), Map.entry(BuildChannel.class, "[0, 1, 2, 3]"),
                Map.entry(ButtonType.class, "[1, 2, 3, 0]"), Map.entry(CalendarType.class, "[1, 2]"),
                Map.entry(CurrencyCode.class, "[0, 1]"), Map.entry(DateTimeType.class, "[1, 2, 0]"),
                Map.entry(ExtensionType.class, "[0, 1, 2]"), Map.entry(HsmElementType.class, "[1, 6, 0]"),
                Map.entry(HydratedButtonType.class, "[1, 2, 3, 0]"), Map.entry(ListTemplateFormat.class, "[1, 2, 0]"),
                Map.entry(MediaHeaderType.class, "[0, 1, 2]"), Map.entry(ParameterType.class, "[2, 3, 0]"),
                Map.entry(ReservedType.class, "[0]"), Map.entry(TemplateActionType.class, "[2, 0]"),
                Map.entry(TemplateButtonType.class, "[1, 2, 3, 0]"), Map.entry(TemplateUrlType.class, "[0, 1, 2]"),
                Map.entry(TranslationSource.class, "[0, 1, 2, 3, 4]"), Map.entry(VideoHeaderType.class, "[0, 1]"));
        numbers.forEach((type, expected) -> {
            List<Integer> actual = new ArrayList<>();
            // getEnumConstants returns constants in declaration order, and returns null for a
            // class that is not an enum, so every key in the table must be an enum.
            for (ProtoEnum constant : type.getEnumConstants()) {
                actual.add(constant.getNumber());
            }
            // The enum's simple name is the failure message, so a failing run names the enum whose
            // numbering changed.
            assertEquals(type.getSimpleName(), expected, actual.toString());
        });
    }
}
