// Stand-in for the host's GIF search panel: the request shown and the requests pending.
package com.zentelio.gif_search;

import android.content.Context;
import android.widget.FrameLayout;

import app.cache.GifSearchRequest;

import java.util.ArrayList;
import java.util.List;

public class GifSearchContainer extends FrameLayout {
    public final List<GifSearchRequest> requestManager = new ArrayList<>();
    public GifSearchRequest currentRequest;

    public GifSearchContainer(Context context) {
        super(context);
    }
}
