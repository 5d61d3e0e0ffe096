/*
 * Holds the thumbnail, time and status views of one image cell and wires up its open and
 * long-click handlers. It also supplies those views, paired with transition names built from a
 * message, for a view transition.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;

import java.util.ArrayList;

public class MediaRowHolder {
    public final ImageRowViews owner;
    public final ImageView thumbView;
    public final TextView dateView;
    public final ImageView statusView;

    /**
     * i is passed only to the ThumbClickListener.
     */
    public MediaRowHolder(ImageRowViews imageRowViews, View view, int i) {
        this.owner = imageRowViews;
        this.thumbView = (ImageView) view.findViewById(R.id.thumb);
        this.dateView = (TextView) view.findViewById(R.id.date);
        this.statusView = (ImageView) view.findViewById(R.id.status);
        this.thumbView.setContentDescription(imageRowViews.localeStrings.getString(R.string.action_open_image));
        this.thumbView.setOnClickListener(new ThumbClickListener(this, i));
        this.thumbView.setOnLongClickListener(imageRowViews.longClickListener);
    }

    /**
     * Always adds the thumbnail. The date is added only while visible (0 is View.VISIBLE), and the
     * status view only if the layout has one.
     */
    public void addAnimatedViews(ArrayList arrayList, FileProtocol fileProtocol) {
        arrayList.add(new TransitionPair(this.thumbView, MediaViewUtils.getThumbTransitionName(fileProtocol)));
        if (this.dateView.getVisibility() == 0) {
            arrayList.add(new TransitionPair(this.dateView, MediaViewUtils.getDateTransitionName(fileProtocol)));
        }
        ImageView imageView = this.statusView;
        if (imageView != null) {
            arrayList.add(new TransitionPair(imageView, MediaViewUtils.getStatusTransitionName(fileProtocol)));
        }
    }

    /**
     * 8 is View.GONE. The status view follows the date's visibility, and layouts without a status
     * view are skipped.
     */
    public void setTimeVisible(boolean z) {
        this.dateView.setVisibility(z ? 0 : 8);
        ImageView imageView = this.statusView;
        if (imageView != null) {
            imageView.setVisibility(!z ? 8 : 0);
        }
    }
}
