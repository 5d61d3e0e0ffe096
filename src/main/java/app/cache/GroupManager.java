package app.cache;

/**
 * Group operations of the action modes; none is called here.
 */
public class GroupManager {
}
