package app.cache;

/** A request to the contact lookup loader. */
public class ContactRequest {
}
