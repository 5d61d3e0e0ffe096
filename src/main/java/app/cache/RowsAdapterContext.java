package app.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.zentelio.R;

/**
 * A message row of the chat's list: the context its holders bind in, with the chat's rows
 * container, the locale, the message clock and the row's star and status icons.
 */
public class RowsAdapterContext extends FrameLayout {
    public final AnimationHelper animationHelper = AnimationHelper.getInstance();
    public final LocaleStrings localeStrings = LocaleStrings.getInstance();
    public final Clock serverTime = Clock.getInstance();
    private final RowsContainer rowsContainer;

    public RowsAdapterContext(Context context, RowsContainer rowsContainer) {
        super(context);
        this.rowsContainer = rowsContainer;
    }

    /**
     * The container is fixed for the row's lifetime; holders read the selection from it.
     */
    public RowsContainer getRowsContainer() {
        return rowsContainer;
    }

    public Drawable getStarDrawable() {
        return getContext().getDrawable(R.drawable.message_star);
    }

    // 0 is waiting to be sent (a clock), 8 played (a microphone), any other status a tick
    public int getStatusIconResource(int status) {
        if (status == 0) {
            return R.drawable.msg_status_clock;
        }
        // Read (13) and all other non-zero statuses share one tick; only the tint tells read
        // apart.
        return status == 8 ? R.drawable.msg_status_mic : R.drawable.msg_status_client;
    }

    // Read (13) and played (8) ticks take the read tint, the clock keeps its own colours
    public int getStatusTintColorResource(int status) {
        if (status == 0) {
            // Returns 0, not a colour resource, so callers must check before resolving it.
            return 0;
        }
        return status == 13 || status == 8 ? R.color.msgStatusReadTint : R.color.msgStatusTint;
    }
}
