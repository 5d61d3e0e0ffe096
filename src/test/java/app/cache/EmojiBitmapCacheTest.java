/*
 * Tests how EmojiBitmapCache finds emoji images. getDrawable takes a context, an int key and the
 * emoji sequence. It decodes from the app assets while ServerProps.emojiStorageVersion is 0, and
 * from a FlatfileStorage file when the version is 1. It returns null for an emoji it does not
 * know, a bad entry, a held storage lock or a failed prepare. The version is a static shared by
 * all tests, so assetsAgain resets it to 0 after each one.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** EmojiBitmapCache: the image from the assets or the flat file, the soft cache, null on failures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiBitmapCacheTest {
    static final String GRIN = "\uD83D\uDE00";
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void assetsAgain() {
        ServerProps.emojiStorageVersion = 0;
    }

    @Test
    public void assetImageIsDecodedAndCachedAndUnknownOrMissingGiveNull() {
        EmojiBitmapCache cache = EmojiBitmapCache.getInstance();
        assertSame(cache, EmojiBitmapCache.getInstance());
        assertNotNull(cache.emojiConfig);
        // The heart with its variation selector decodes to a 16-pixel image at default density.
        BitmapDrawable heart = cache.getDrawable(context, -1, new StringEmojiSequence("\u2764\uFE0F"));
        assertEquals(16, heart.getBitmap().getWidth());
        assertEquals(Color.rgb(220, 20, 60), heart.getBitmap().getPixel(3, 3));
        // The same emoji without the selector, under a different key, returns the very same Bitmap
        // instance, so results are cached and shared.
        assertSame(heart.getBitmap(), cache.getDrawable(context, 1 << 24 | 1, new StringEmojiSequence("\u2764")).getBitmap());
        // An emoji missing from the assets gives null, and so does a key of this form with an
        // index the storage lacks.
        assertNull(cache.getDrawable(context, -1, new StringEmojiSequence("\uD83E\uDD84")));
        assertNull(cache.getDrawable(context, 1 << 24 | 99, new StringEmojiSequence(GRIN)));
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void lowDensityDecodesAtHalfSize() {
        // Built directly, the cache decodes the same emoji at ldpi to 8 pixels wide, half the
        // default 16.
        BitmapDrawable grin = new EmojiBitmapCache(new EmojiStorage(), null).getDrawable(context, -1, new StringEmojiSequence(GRIN));
        assertEquals(8, grin.getBitmap().getWidth());
    }

    @Test
    public void flatFileIsReadOnlyWhenCompleteAndUnlocked() throws Exception {
        ServerProps.emojiStorageVersion = 1;
        Bitmap green = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(context.getFilesDir(), "emoji.flat");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The index: two surrogate-pair keys take 6 bytes each in modified UTF-8.
            long data = 4 + 2 * (2 + 6 + 16);
            out.writeInt(2);
            out.writeUTF(GRIN);
            out.writeLong(data);
            out.writeLong(png.size());
            out.writeUTF("\uD83D\uDC4D");
            out.writeLong(data);
            // The second entry points at the same data but gives a length of only 3 bytes.
            out.writeLong(3);
            out.write(png.toByteArray());
        }
        EmojiStorage storage = new EmojiStorage();
        storage.flatfileStorage = new FlatfileStorage(file);
        EmojiBitmapCache cache = new EmojiBitmapCache(storage, null);
        int grin = 1 << 24;
        // Before prepare, the file is not read and the result is null.
        assertNull(cache.getDrawable(context, grin, new StringEmojiSequence(GRIN)));
        storage.flatfileStorage.prepare();

        CountDownLatch locked = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Another thread holds the storage lock while the cache is asked. The call returns null
        // instead of waiting, and the lock is released and the thread joined before the next
        // check.
        Thread holder = new Thread(() -> {
            storage.flatfileStorage.lock.lock();
            locked.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            storage.flatfileStorage.lock.unlock();
        });
        holder.start();
        locked.await();
        assertNull(cache.getDrawable(context, grin, new StringEmojiSequence(GRIN)));
        release.countDown();
        holder.join();

        // Prepared and unlocked, the first entry decodes to the green PNG.
        assertEquals(Color.GREEN, cache.getDrawable(context, grin, new StringEmojiSequence(GRIN)).getBitmap().getPixel(1, 1));
        assertNull(cache.getDrawable(context, 1 << 24 | 2, new StringEmojiSequence("\uD83D\uDC4D")));
        assertNull(cache.getDrawable(context, 1 << 24 | 1, new StringEmojiSequence("\u2764")));
        // Setting the state to 0 afterwards does not stop the emoji already read from coming back.
        storage.flatfileStorage.setState(0);
        assertNotNull(cache.getDrawable(context, grin, new StringEmojiSequence(GRIN)));
    }

    @Test
    public void failedPrepareGivesNullAndEmptiesTheState() {
        ServerProps.emojiStorageVersion = 1;
        EmojiStorage storage = new EmojiStorage();
        storage.flatfileStorage = new FlatfileStorage(new File(context.getFilesDir(), "missing.flat"));
        // State 2 on a file that does not exist makes prepare fail. The call returns null and the
        // state drops to 0.
        storage.flatfileStorage.setState(2);
        assertNull(new EmojiBitmapCache(storage, null).getDrawable(context, 1 << 24, new StringEmojiSequence(GRIN)));
        assertEquals(0, storage.flatfileStorage.getState());
    }
}
