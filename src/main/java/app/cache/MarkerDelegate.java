package app.cache;

import android.os.IInterface;

/**
 * The remote marker of a map.
 */
public interface MarkerDelegate extends IInterface {
}
