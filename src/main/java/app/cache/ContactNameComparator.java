/*
 * Orders ContactInfo entries for display, placing named contacts first and handing all other cases
 * to ContactComparatorBase, which is built with the MeManager and SettingsStore2 passed in.
 */
package app.cache;

public class ContactNameComparator extends ContactComparatorBase {

    public ContactNameComparator(final MeManager meManager, final SettingsStore2 chatSettings) {
        super(meManager, chatSettings);
    }

    // Contacts without a display name sort after those that have one.
    @Override
    public int compare(final ContactInfo o1, final ContactInfo o2) {
        if (o1.displayName == null && o2.displayName != null) {
            return 1;
        }
        if (o1.displayName != null && o2.displayName == null) {
            return -1;
        }
        // Reached when both names are null or both are set, e.g. two unnamed contacts are ordered
        // entirely by the base comparison.
        return super.compare(o1, o2);
    }

}
