package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

public class VideoViewFactory extends DefaultViewFactory {
    /**
     * One shared factory; newView still builds a fresh VideoView on each call.
     */
    public static final VideoViewFactory INSTANCE = new VideoViewFactory();

    @Override
    public View newView(Context context) {
        return new VideoView(context);
    }
}
