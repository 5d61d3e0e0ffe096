/*
 * Drives the image row holder against the inflated conversation_row_image layout. It checks the
 * thumbnail's click wiring, the shared-element pairs the holder offers and how hiding the time
 * changes them. It checks that RowImageDrawable reports the row view's image size rather than its
 * bitmap's. It lays out the sticker search grid in a fixed 400 by 1000 box to check how horizontal
 * gaps are spread and vertical ones added.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;
import com.zentelio.conversationrow.ConversationRowImage$RowImageView;
import com.zentelio.picker.search.StickerSearchDialogFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image row holder and drawable, and the sticker search grid's spacing. */
@RunWith(RobolectricTestRunner.class)
public class ImageRowAndStickerGridTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void imageRowWiresItsThumbAndListsItsTransitionViews() {
        View.OnLongClickListener longClick = v -> true;
        View view = LayoutInflater.from(context).inflate(R.layout.conversation_row_image, null);
        MediaRowHolder holder = new MediaRowHolder(new ImageRowViews(longClick), view, 3);
        assertEquals(context.getString(R.string.action_open_image), holder.thumbView.getContentDescription());
        // The click listener carries the adapter position given to the holder, here 3.
        assertEquals(3, ((ThumbClickListener) shadowOf(holder.thumbView).getOnClickListener()).position);
        assertSame(longClick, shadowOf(holder.thumbView).getOnLongClickListener());

        FileProtocol image = new FileProtocol(new JidHolder(JabberId.fromString("111@s.whatsapp.net"), true, "I1"), null, null);
        ArrayList<TransitionPair> pairs = new ArrayList<>();
        holder.addAnimatedViews(pairs, image);
        // With the time shown, three views take part in the transition, and the date view's pair
        // is second.
        assertEquals(3, pairs.size());
        assertEquals(MediaViewUtils.getDateTransitionName(image), pairs.get(1).name);

        holder.setTimeVisible(false);
        assertEquals(View.GONE, holder.dateView.getVisibility());
        assertEquals(View.GONE, holder.statusView.getVisibility());
        pairs.clear();
        holder.addAnimatedViews(pairs, image);
        // Hiding the time drops the date view, so the status view moves up to the second pair.
        assertEquals(2, pairs.size());
        assertSame(holder.statusView, pairs.get(1).view);
        holder.setTimeVisible(true);
        assertEquals(View.VISIBLE, holder.statusView.getVisibility());
    }

    @Test
    public void rowImageDrawableTakesTheRowsImageSize() {
        ConversationRowImage$RowImageView rowView = new ConversationRowImage$RowImageView(context);
        RowImageDrawable drawable = new RowImageDrawable(rowView, context.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The sizes are set after the drawable is built, so it reads them from the row view when
        // asked.
        rowView.imageWidth = 300;
        rowView.imageHeight = 200;
        assertEquals(300, drawable.getIntrinsicWidth());
        // The 4 by 4 bitmap size plays no part.
        assertEquals(200, drawable.getIntrinsicHeight());
    }

    StickerSearchDialogFragment showGrid(int columns, int items) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        StickerSearchDialogFragment fragment = new StickerSearchDialogFragment();
        fragment.columnCount = columns;
        fragment.contentWidth = 400;
        fragment.itemWidth = 80;
        fragment.verticalSpacing = 12;
        // commitNow attaches the fragment at once, so its grid exists before the adapter is set.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.grid.setAdapter(new RecyclerAdapter() {
            @Override
            public int getItemCount() {
                return items;
            }

            @Override
            public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View cell = new View(context);
                cell.setLayoutParams(new ViewGroup.LayoutParams(80, 80));
                return new RecyclerViewHolder(cell);
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            }
        });
        // Measuring and laying out by hand with exact specs gives child positions without a real
        // window.
        fragment.grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        fragment.grid.layout(0, 0, 400, 1000);
        return fragment;
    }

    @Test
    public void stickerGridGapsAreEqualAcrossTheRowAndTheFirstRowHasTheTopGap() {
        RecyclerView grid = showGrid(4, 6).grid;
        // (400 - 4 * 80) / 5 = 16 before, between and after the four columns
        int[] lefts = {16, 112, 208, 304};
        for (int i = 0; i < 4; i++) {
            assertEquals(lefts[i], grid.getChildAt(i).getLeft());
            assertEquals(12, grid.getChildAt(i).getTop());
        }
        // 304 + 80 = 384, which leaves the same 16 after the last column.
        assertEquals(400 - 16, grid.getChildAt(3).getRight());
        // The second row: the first row's bottom gap plus its own
        assertEquals(12 + 80 + 12, grid.getChildAt(4).getTop());
        // The fifth item wraps to the start of the second row and gets the same left gap.
        assertEquals(16, grid.getChildAt(4).getLeft());
    }

    @Test
    public void stickerGridWithoutAColumnCountHasNoGaps() {
        // With no column count the grid adds no gaps, so the first cell sits at the corner.
        RecyclerView grid = showGrid(0, 2).grid;
        assertEquals(0, grid.getChildAt(0).getLeft());
        assertEquals(0, grid.getChildAt(0).getTop());
    }
}
