package app.cache;

/**
 * The item selected on the map.
 */
public class SelectedItem {
}
