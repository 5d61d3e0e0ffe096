package app.cache;

/**
 * Styles reply text; handed on to the popup screen, which styles none here.
 */
public class TextStyler {
}
