package app.cache;

/**
 * Service handed to the doodle editor's shape picker.
 */
public class ContactManager {
}
