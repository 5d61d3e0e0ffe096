package app.cache;

/** Base of the handlers bound to the profile screen. */
public class ProfileInfoHandlerBase {
}
