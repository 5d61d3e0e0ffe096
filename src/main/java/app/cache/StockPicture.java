package app.cache;

/**
 * A host service handed to the location screens.
 */
public class StockPicture {
}
