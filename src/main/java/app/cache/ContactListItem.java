package app.cache;

/** An item of the contact picker's list. */
public interface ContactListItem {

    /**
     * The contact shown in the row; the adapter hands it to the name formatter.
     */
    ContactInfo getContact();
}
