// Stand-in for the host app's place record of the location picker: a name and its vicinity.
package com.zentelio;

public class PlaceInfo {
    public final String name;
    public final String vicinity;

    public PlaceInfo(String name, String vicinity) {
        this.name = name;
        this.vicinity = vicinity;
    }
}
