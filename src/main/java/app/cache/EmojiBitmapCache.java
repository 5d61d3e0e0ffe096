/*
 * Loads emoji bitmaps by descriptor and keeps them in a soft-reference cache, wrapping each in a
 * BitmapDrawable for the caller's resources. getDrawable first resolves the descriptor, then
 * serves a cached bitmap if the garbage collector has not cleared it. Otherwise it decodes either
 * a bundled asset or a byte range read from the flat file held by EmojiStorage, chosen by
 * ServerProps.emojiStorageVersion. getInstance lazily builds one shared cache and, if needed, the
 * shared EmojiConfig it depends on.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.zentelio.emoji.EmojiDescriptor;
import com.zentelio.emoji.cem;
import com.whatsapp.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Locale;

public class EmojiBitmapCache {

    /**
     * Published through double-checked locking in getInstance; volatile so a thread that sees it
     * non-null also sees a fully built object.
     */
    public static volatile EmojiBitmapCache instance;

    public final EmojiConfig emojiConfig;

    public final EmojiStorage emojiStorage;

    /**
     * Maps the full descriptor, top byte included, to a SoftReference of the decoded bitmap, so
     * memory pressure can clear entries and force a fresh decode.
     */
    public final SparseArray bitmapCache;

    public final SparseArray secondaryCache;

    public EmojiBitmapCache(EmojiStorage emojiStorage, EmojiConfig emojiConfig) {
        this.bitmapCache = new SparseArray();
        this.secondaryCache = new SparseArray();
        this.emojiStorage = emojiStorage;
        this.emojiConfig = emojiConfig;
    }

    /**
     * Builds the shared cache once under the class lock; EmojiConfig.instance is created inside
     * with its own double check on EmojiConfig.class, so here the locks are taken in that order.
     */
    public static EmojiBitmapCache getInstance() {
        if (instance == null) {
            synchronized (EmojiBitmapCache.class) {
                if (instance == null) {
                    EmojiStorage emojiStorage = EmojiStorage.getInstance();
                    if (EmojiConfig.instance == null) {
                        synchronized (EmojiConfig.class) {
                            if (EmojiConfig.instance == null) {
                                SystemTime systemTime = SystemTime.INSTANCE;
                                DeviceSettings deviceSettings = DeviceSettings.getInstance();
                                AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
                                Assertions.checkNotNull(appContextHolder);
                                BackgroundExecutor backgroundExecutor = WorkerThreads.getInstance();
                                NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
                                EmojiDownloader emojiDownloader = EmojiDownloader.getInstance();
                                MediaDirectories mediaDirectories = MediaDirectories.getInstance();
                                StatsLogger statsLogger = StatsLogger.getInstance();
                                ConnectionManager connectionManager = ConnectionManager.getInstance();
                                SystemServices systemServices = SystemServices.getInstance();
                                EmojiConfig.instance = new EmojiConfig(systemTime, deviceSettings, appContextHolder,
                                        backgroundExecutor, networkMonitor, emojiDownloader, mediaDirectories,
                                        statsLogger, connectionManager, systemServices);
                            }
                        }
                    }
                    instance = new EmojiBitmapCache(emojiStorage, EmojiConfig.instance);
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because the SparseArray cache is not thread-safe and the lookup, decode and
     * append must not interleave. Returns null when the sequence has no descriptor, the asset or
     * stored bytes cannot be read, or decoding fails; a new BitmapDrawable wraps the bitmap on
     * every call.
     */
    public synchronized BitmapDrawable getDrawable(Context context, int i, EmojiSequence emojiSequence) {
        Bitmap bitmap;
        // A descriptor of -1 asks for a lookup from the sequence; -1 from that lookup means the
        // emoji is unknown.
        if (i == -1) {
            i = EmojiDescriptor.getDescriptor(emojiSequence);
            if (i == -1) {
                return null;
            }
        }
        SoftReference softReference = (SoftReference) this.bitmapCache.get(i);
        // A cleared SoftReference falls through to a reload, exactly as if there had been no
        // entry.
        if (softReference != null && (bitmap = (Bitmap) softReference.get()) != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        // The asset index is the descriptor's low 24 bits plus one, dropping the top byte; for
        // example, descriptor 0x02000004 gives 4 + 1 = 5.
        int i2 = (i & 16777215) + 1;
        // At zero or below, bitmaps come from the app's assets; above zero, from the flat-file
        // storage.
        if (ServerProps.emojiStorageVersion <= 0) {
            // Try-with-resources closes the asset stream whether decoding succeeds or not; the
            // path comes from cem.getEmNm with the pattern and the index.
            try (InputStream inputStream = context.getAssets().open(
                    cem.getEmNm(Locale.US, "emoji/e%04d.png", new Object[]{Integer.valueOf(i2)}, i2))) {
                // Below density 1.0, inSampleSize 2 decodes at half width and half height, a
                // quarter of the pixels.
                if (context.getResources().getDisplayMetrics().density >= 1.0f) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
                    bitmap = decodeStream;
                }
            } catch (IOException unused) {
                return null;
            }
        } else {
            EmojiStorage storage = this.emojiStorage;
            String key = emojiSequence.toKey(i);
            BitmapFactory.Options options2 = null;
            if (ServerProps.emojiStorageVersion <= 0) {
                Log.e("EmojiManager/getBitmap/ServerProps is turned off, skipping emoji use. Callsite should not have called this! Fix ASAP!");
                bitmap = null;
            } else {
                Assertions.checkNotNull(storage.flatfileStorage);
                FlatfileStorage flatfileStorage = storage.flatfileStorage;
                byte[] bArr = null;
                // When another thread holds the storage lock, no bytes are read and bArr stays
                // null, so the call logs and returns null instead of waiting.
                if (!flatfileStorage.lock.tryLock()) {
                    FlatfileStorage.states.get(flatfileStorage.getState());
                } else {
                    try {
                        // Bytes are read only in state 2; in any other state bArr stays null.
                        if (flatfileStorage.getState() == 2) {
                            boolean ready = true;
                            // If the data-point index or the file is missing, prepare is tried
                            // once; on failure the state is set to 0 and this call reads nothing.
                            if (flatfileStorage.dataPoints.isEmpty() || flatfileStorage.getFile() == null) {
                                Log.e("FlatfileStorage/getDataPointBytes/local content is null, but state was complete? Starting a read for now, Investigate ASAP!");
                                if (!flatfileStorage.prepare()) {
                                    Log.e("FlatfileStorage/getDataPointBytes/prepare failed! Resetting state to EMPTY.");
                                    flatfileStorage.setState(0);
                                    ready = false;
                                }
                            }
                            if (ready) {
                                DataPoint dataPoint = flatfileStorage.dataPoints.get(key);
                                if (dataPoint == null) {
                                    Log.e("FlatfileStorage/getDataPointBytes/could not get bytes for datapoint=".concat(key));
                                } else {
                                    try {
                                        byte[] bArr2;
                                        // fileLock keeps the seek and the read together, so
                                        // another reader cannot move the shared file position
                                        // between them.
                                        synchronized (flatfileStorage.fileLock) {
                                            Assertions.checkNotNull(flatfileStorage.file);
                                            flatfileStorage.file.seek(dataPoint.offset);
                                            // The length is cast to int, so a data point must fit
                                            // in an int-sized byte array.
                                            bArr2 = new byte[(int) dataPoint.length];
                                            flatfileStorage.file.read(bArr2, 0, (int) dataPoint.length);
                                        }
                                        bArr = bArr2;
                                    } catch (IOException e) {
                                        Log.e("FlatfileStorage/getDataPointBytes/could not get bytes for datapoint=" + key, e);
                                    }
                                }
                            }
                        }
                    } finally {
                        // Released in finally, so the storage lock is freed even when reading
                        // throws.
                        flatfileStorage.lock.unlock();
                    }
                }
                if (bArr != null) {
                    // Same halving for low-density screens as the asset path; otherwise options2
                    // stays null and default decoding applies.
                    if (context.getResources().getDisplayMetrics().density < 1.0f) {
                        options2 = new BitmapFactory.Options();
                        options2.inSampleSize = 2;
                    }
                    bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options2);
                } else {
                    Log.e("EmojiManager/getBitmap/could not retrieve emoji from storage layer.");
                    bitmap = null;
                }
            }
        }
        // Only successful decodes are cached, so a failed emoji is tried again on the next call.
        if (bitmap == null) {
            return null;
        }
        // Stored under the same descriptor key the lookup above reads.
        this.bitmapCache.append(i, new SoftReference(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
