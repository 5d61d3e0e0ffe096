/*
 * Robolectric tests, with native graphics so PNG decode and scaling really run, for a sticker
 * message row bound the way a chat row binds it. The conversation_row_sticker layout is inflated
 * into a MessageRowView tied to a RowsContainer and wrapped by MediaItemHolder, whose controls
 * field is the StickerMessageViewHolder. Each test builds a StickerProtocol through sticker(),
 * sets its transfer flags, calls holder.bind(message, flag) and then reads views and click
 * listeners. Selection and played stickers live in the container, and cached bitmaps live in the
 * StickerCache singleton. Tests pass true as the flag where, per the tests' own comment, a new
 * message is bound.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.zentelio.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The sticker message row: MediaItemHolder and StickerMessageViewHolder bound as a chat row binds them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerMessageRowTest {
    final Context context = RuntimeEnvironment.getApplication();
    final RowsContainer container = new RowsContainer();
    final MessageRowView row = new MessageRowView(context, container);
    final View view = LayoutInflater.from(context).inflate(R.layout.conversation_row_sticker, row, true);
    final MediaItemHolder holder = new MediaItemHolder(row, view);
    final StickerMessageViewHolder controls = holder.controls;
    /**
     * The pixel size that the thumbnail is scaled to.
     */
    final int size = context.getResources().getDimensionPixelSize(R.dimen.conversation_row_sticker_size);

    /**
     * Every sticker gets an empty, non-null FileData, because bind fails on null file data. The
     * fixed timestamp makes the date text predictable.
     */
    StickerProtocol sticker(String jid, boolean fromMe, String id) {
        StickerProtocol sticker = new StickerProtocol(new JidHolder(JabberId.fromString(jid), fromMe, id), null);
        sticker.fileData = new FileData();
        sticker.timestamp = 1700000000000L;
        return sticker;
    }

    /**
     * Writes a 300x300 PNG, larger than the row size, so the shown bitmap proves that scaling
     * happened.
     */
    File stickerFile(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Returns null when the sticker view has no drawable; otherwise returns the drawable's bitmap.
     */
    Bitmap shown() {
        return controls.stickerView.getDrawable() == null ? null : ((BitmapDrawable) controls.stickerView.getDrawable()).getBitmap();
    }

    @Test
    public void sentStickerRowShowsThumbnailDateStarTickAndNoControls() throws Exception {
        StickerProtocol sticker = sticker("111@s.whatsapp.net", true, "A1");
        sticker.fileData.file = stickerFile("a1.png");
        sticker.fileData.transferred = true;
        sticker.starred = true;
        sticker.status = 13;
        holder.bind(sticker, true);

        // The 300-pixel file is shown at the row's sticker size.
        assertEquals(size, shown().getWidth());
        assertEquals(DateFormatter.formatTime(LocaleStrings.getInstance(), sticker.timestamp), holder.dateView.getText().toString());
        // The star sits first inside the date wrapper, ahead of the date.
        assertSame(holder.starView, holder.dateWrapper.getChildAt(0));
        assertEquals(View.VISIBLE, holder.starView.getVisibility());
        // Status 13 on a sent message tints the tick with the read colour.
        assertEquals(context.getColor(R.color.msgStatusReadTint), holder.statusView.getImageTintList().getDefaultColor());
        assertEquals(View.GONE, controls.controlFrame.getVisibility());
        // A transferred, sent sticker gets the plain click listener and animation hooks, and no
        // transfer controls.
        assertSame(controls.clickListener, shadowOf(controls.stickerView).getOnClickListener());
        assertNotNull(controls.stickerView.animationListener);
        assertTrue(controls.hasCallback);
        // The selection overlay is not created until something selects the row.
        assertNull(holder.selectionOverlay);

        sticker.starred = false;
        sticker.status = 0;
        // Once its key is in playedStickers, a rebind drops the animation listener and callback,
        // so the sticker does not animate again.
        container.playedStickers.add(sticker.key);
        holder.bind(sticker, true);
        assertEquals(View.GONE, holder.starView.getVisibility());
        // Status 0 leaves the tick untinted.
        assertNull(holder.statusView.getImageTintList());
        assertNull(controls.stickerView.animationListener);
        assertFalse(controls.hasCallback);
    }

    @Test
    public void longClickSelectsAndOverlayTapTogglesTheSelection() throws Exception {
        StickerProtocol sticker = sticker("111@s.whatsapp.net", false, "B1");
        sticker.fileData.transferred = true;
        holder.bind(sticker, true);
        // A long click selects the message in the container and creates the overlay visible and
        // selected.
        assertTrue(controls.stickerView.performLongClick());
        assertTrue(container.isSelected(sticker));
        assertEquals(View.VISIBLE, holder.selectionOverlay.getVisibility());
        assertTrue(holder.selectionOverlay.isSelected());

        // Tapping the overlay deselects it, and the next bind hides it.
        holder.selectionOverlay.performClick();
        assertFalse(holder.selectionOverlay.isSelected());
        holder.bind(sticker, false);
        assertEquals(View.GONE, holder.selectionOverlay.getVisibility());

        // Binding null clears the image and the long-click listener.
        holder.bind(null, false);
        assertNull(controls.stickerView.getDrawable());
        assertNull(shadowOf(controls.stickerView).getOnLongClickListener());
    }

    @Test
    public void transferStatesChooseProgressRetryOrNoControls() {
        StickerProtocol incoming = sticker("111@s.whatsapp.net", false, "C1");
        // An incoming sticker still transferring shows the progress bar. Its click listener is the
        // holder's retryListener, a TransferCancelClickListener, and the sticker itself takes no
        // clicks.
        incoming.fileData.transferring = true;
        holder.bind(incoming, true);
        assertEquals(View.VISIBLE, controls.controlFrame.getVisibility());
        assertEquals(View.VISIBLE, controls.progressBar.getVisibility());
        assertSame(controls.retryListener, shadowOf(controls.progressBar).getOnClickListener());
        assertTrue(controls.retryListener instanceof TransferCancelClickListener);
        assertNull(shadowOf(controls.stickerView).getOnClickListener());

        // Paused with 2048 bytes known, the button shows the formatted size and downloads on
        // click. With size 0 the text is empty.
        incoming.fileData.paused = true;
        incoming.mediaSize = 2048;
        holder.bind(incoming, false);
        assertEquals(DrawableUtils.formatFileSize(null, 2048), controls.controlButton.getText().toString());
        assertSame(controls.downloadListener, shadowOf(controls.controlButton).getOnClickListener());
        assertTrue(controls.downloadListener instanceof DownloadClickListener);
        incoming.mediaSize = 0;
        holder.bind(incoming, false);
        assertEquals("", controls.controlButton.getText().toString());

        // A failed download offers the retry even for a ready file
        incoming.fileData.transferring = false;
        incoming.fileData.transferred = true;
        incoming.fileData.downloadFailed = true;
        incoming.mediaReady = true;
        // downloadFailed keeps the control frame visible even though the file is transferred and
        // the media is ready.
        holder.bind(incoming, false);
        assertEquals(View.VISIBLE, controls.controlFrame.getVisibility());

        StickerProtocol outgoing = sticker("222@s.whatsapp.net", true, "C2");
        outgoing.fileData.transferring = true;
        // An outgoing sticker still transferring shows no controls.
        holder.bind(outgoing, true);
        assertEquals(View.GONE, controls.controlFrame.getVisibility());
        outgoing.fileData.transferring = false;
        // Once it stops without ready media, it offers retry. The sticker click goes to
        // cancelListener, an UploadRetryClickListener.
        holder.bind(outgoing, false);
        assertEquals(context.getString(R.string.retry), controls.controlButton.getText().toString());
        assertSame(controls.cancelListener, shadowOf(controls.stickerView).getOnClickListener());
        assertTrue(controls.cancelListener instanceof UploadRetryClickListener);
        outgoing.mediaReady = true;
        holder.bind(outgoing, false);
        assertEquals(View.GONE, controls.controlFrame.getVisibility());

        // For the status broadcast chat, a sent sticker with ready media still shows the control
        // frame, unlike the ready outgoing case just above.
        StickerProtocol broadcast = sticker("status@broadcast", true, "C3");
        broadcast.mediaReady = true;
        holder.bind(broadcast, true);
        assertEquals(View.VISIBLE, controls.controlFrame.getVisibility());
    }

    @Test
    public void stickerWithoutFileLoadsFromCacheAndAfterADownloadByKey() {
        StickerProtocol sticker = sticker("111@s.whatsapp.net", false, "D1");
        Bitmap cached = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // With no file, bind shows the bitmap cached under the message key.
        StickerCache.getInstance().bitmaps.put(sticker.key, cached);
        holder.bind(sticker, true);
        assertSame(cached, shown());

        // The download button starts a transfer and marks wasDownloading. The next bind with false
        // shows nothing and clears the mark.
        controls.controlButton.performClick();
        assertTrue(controls.wasDownloading);
        assertTrue(sticker.fileData.transferring);
        holder.bind(sticker, false);
        assertNull(shown());
        assertFalse(controls.wasDownloading);

        // Cancel offers the download again; a new message takes the plain load
        controls.progressBar.performClick();
        // Cancelling through the progress bar stops the transfer and puts the download listener
        // back on the button.
        assertFalse(sticker.fileData.transferring);
        assertSame(controls.downloadListener, shadowOf(controls.controlButton).getOnClickListener());
        controls.controlButton.performClick();
        // Binding with true after the second download click takes the plain cached load and leaves
        // wasDownloading false.
        holder.bind(sticker, true);
        assertSame(cached, shown());
        assertFalse(controls.wasDownloading);
    }

    /**
     * bind requires non-null fileData and throws NullPointerException without it.
     */
    @Test(expected = NullPointerException.class)
    public void stickerWithoutFileDataFails() {
        StickerProtocol sticker = sticker("111@s.whatsapp.net", false, "E1");
        sticker.fileData = null;
        holder.bind(sticker, true);
    }

    @Test
    public void stickerThumbnailThatCannotBeDecodedFallsBackToTheStickerLoad() throws Exception {
        // An empty file cannot be decoded as an image, so neither a thumbnail nor a status icon is
        // shown.
        StickerProtocol sticker = sticker("111@s.whatsapp.net", false, "F1");
        sticker.fileData.file = new File(context.getCacheDir(), "f1.webp");
        sticker.fileData.file.createNewFile();
        sticker.fileData.transferred = true;
        holder.bind(sticker, true);
        assertNull(shown());
        assertNull(holder.statusView.getDrawable());
    }
}
