package com.david.Wencrypter_photo_ISWA;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import androidx.documentfile.provider.DocumentFile;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The instance state is the parity table, the mode and key extras, and the buffer fields that the
 * read, transform and write steps of whichever encrypt method is running share with each other.
 */
public class select extends Activity {
    private ArrayList<Integer> mSelectedItems;
    /**
     * Mode read from extra "888" in onCreate; 0 selects encryption (".ENC" output names,
     * encryptCount true) and any other value selects decryption.
     */
    private int int_condition = 0;
    InterstitialAd mInterstitialAd;
    /**
     * Length of every read buffer, so a single read returns at most 65536 bytes and a chunk never
     * exceeds this size.
     */
    final int bufferSize = 65536 ;
    private ArrayList<String> m_listAll;
    /**
     * Intent extras saved in onCreate; encryptAll and every encrypt method parse the key from its
     * "999" string, so onCreate must have run before any of them.
     */
    private Bundle extras;
    /**
     * Stream the reader runnables read from; each encrypt method points it at its own source
     * before the first read, so two methods running at once would share it, which the synchronized
     * modifiers on the six variants keep from happening.
     */
    private InputStream source;
    /**
     * Parity table indexed 0 to 65535: bitLook[v] is true when v has an odd number of one bits;
     * built in onCreate and read by every keystream step.
     */
    boolean[]  bitLook = new boolean[65536] ;
    /**
     * Buffer the next read fills; a new array is allocated before each read so the chunk being
     * transformed is never overwritten by the read-ahead.
     */
    byte[] tempBuffer;
    /**
     * Chunk handed to the writer runnable, already XORed with the keystream.
     */
    byte[] tempsourceArray;
    /**
     * Parity of each byte value 0 to 255, needed only while bitLook is being built.
     */
    boolean[] bitLookTemp = new boolean[256];
    /**
     * Byte count returned by the latest read into tempBuffer; -1 marks the end of the stream, and
     * a read that throws leaves the previous value in place.
     */
    int tempReadNow ;
    /**
     * Length of the chunk now being transformed; the writer uses the same field as its write
     * length, so it must not change between the transform and the write.
     */
    long readNow;
    /**
     * Running byte total over finished files; it adds the size column of each document, not the
     * count of bytes actually read.
     */
    private long TotalSize=0;
    /**
     * Number of files that finished without an exception, increased by each encrypt variant after
     * its streams are closed.
     */
    private int TotalFiles = 0;
    /**
     * Source document URIs as strings, from extra "open"; its length decides in onCreate whether
     * one output document or a directory is requested.
     */
    private String[] list;
    /**
     * Processes one document with a 32-bit key counter and a 32-bit shift register: each keystream
     * bit is the parity of register AND counter, the counter rises by one per bit, and the same
     * bit is shifted into the register. Reads, transforms and writes chunk by chunk, then on
     * success updates the totals, may delete the source and posts a notification. An exception
     * during the I/O phase is shown as a toast and ends the method before those later steps.
     */
    private synchronized void encrypt1(final Uri sourceUri, final OutputStream newuri,final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        // Parses the decimal key string; toByteArray gives big-endian two's-complement bytes,
        // never empty, with a leading 0x00 sign byte when the top bit would otherwise be set, so
        // "255" yields {0x00, 0xFF}.
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        int intKey1 = 0;
        // Walks the bytes from last to first, so the key's least significant byte ends up highest:
        // "258" gives {0x01, 0x02} and intKey1 = 0x0201 = 513. With more than four bytes, the
        // earliest-processed ones are shifted out of the int.
        for (int i=bytes1.length-1; i != -1; i--) {
            intKey1 = (intKey1 << 8) ^ (bytes1[i] & 0xff);
        }
        readNow = 0;
        {
            long totalSize = 0;

            try {
                // The read is wrapped in a Runnable and invoked through run(), which executes it
                // on the calling thread, so tempReadNow is already set when run() returns.
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e){
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // The write step sends readNow bytes of tempsourceArray to the output; it is
                // invoked through run() as well, so each write has completed before the loop
                // continues.
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e){
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // The stream is stored in the shared field before any read, because the reader
                // Runnable reads from source and not from the local m.
                InputStream m = getContentResolver().openInputStream(sourceUri);
                source = m;
                // The provider's size column bounds the main loop; when the provider leaves it
                // null, the isNull test keeps the loop going until a read returns -1.
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                int index1,index2;
                int counter = 0;
                // The register starts as all ones except bit 0 (-2 is 0xFFFFFFFE).
                int intBitTemp = -2;
                // Warm-up: 32 keystream bits are generated and thrown away, one per register bit,
                // before the first data byte. With intKey1 = 513, the first AND is 0x200 with
                // parity 1, so intBitTemp becomes 0xFFFFFFFD and intKey1 becomes 514.
                while (counter!=32) {
                    index1 = intBitTemp & intKey1;
                    counter++;
                    intKey1++;
                    intBitTemp = intBitTemp << 1;
                    // Folds the 32-bit AND to 16 bits by XORing its halves, which keeps its
                    // parity: 0x00030001 folds to a low half of 0x0002, both with an odd count of
                    // ones, so the table answers true.
                    index2 = index1 ^ (index1 >>> 16);
                    if (bitLook[index2 & 0xFFFF]) {
                        intBitTemp++;
                    }
                }
                boolean firstRun = true;
                boolean firstWriteCycle = true;
                long findex = 0;
                int tempByte = 0;
                // Runs while fewer bytes than the reported size have been read, or indefinitely
                // when the size is null, leaving the -1 check to end it. For a 100000-byte file
                // the chunks are 65536 and 34464 bytes, after which findex equals totalSize and
                // the loop stops.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                        // Only the first pass issues a read here; every later pass uses the read
                        // issued ahead at the end of the previous pass.
                        if (firstRun) {
                            tempBuffer = new byte[bufferSize];
                            reader.run();
                            firstRun = false;
                        }
                        // The read already finished inside run(), and join on a thread that was
                        // never started returns at once.
                        reader.join();

                        // Keeps the filled buffer under a local name before tempBuffer is replaced
                        // by the read-ahead below.
                        byte[] tempBufferSwap = tempBuffer;
                        readNow = tempReadNow;
                        // A count of -1 means the stream ended; this is the only exit when the
                        // size column is null.
                        if (readNow < 0) break;

                        // Reads the next chunk into a new array before this one is transformed, so
                        // the two never share storage; a count of 0 issues no new read.
                        if (readNow > 0) {
                            tempBuffer = new byte[bufferSize];
                            reader.run();
                        }

                        findex+=readNow;

                        // Each byte takes eight keystream bits, most significant first; the eight
                        // blocks below differ only in the output bit they set.
                        for (int i = 0; i < readNow; i++) {
                            tempByte = 0;
                            // One keystream bit: AND register with counter, count up, shift the
                            // register left, then put the parity into bit 0 and into the output
                            // byte when it is 1.
                            index1 = (intBitTemp) & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=128;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=64;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=32;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=16;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=8;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=4;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=2;
                                intBitTemp++;
                            }

                            index1 = intBitTemp & intKey1;
                            intKey1++;
                            intBitTemp= intBitTemp<<1;

                            if (bitLook[((index1>>>16)^index1) & 0xFFFF]) {
                                tempByte|=1;
                                intBitTemp++;
                            }

                            // XOR with the keystream byte: if the eight bits come out
                            // 1,0,0,0,0,0,0,1 the keystream byte is 0x81 and data 0x41 becomes
                            // 0xC0; the same key over 0xC0 gives 0x41 back.
                            tempBufferSwap[i] = (byte) (tempByte ^ tempBufferSwap[i]);
                        }
                        // The first chunk is written straight away; later chunks first join the
                        // previous write and only then replace tempsourceArray, so the writer
                        // never sees the array swapped under it.
                        if (firstWriteCycle) {
                            tempsourceArray = tempBufferSwap;
                            writer.run();
                            firstWriteCycle = false;
                        }else {
                            writer.join();
                            tempsourceArray = tempBufferSwap;
                            writer.run();
                        }
                }
                // The streams are closed only on this path; an exception jumps to the catch before
                // these lines.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Posted to the UI thread because this method runs on a worker thread started by
                // encryptAll; returning here skips the totals, the deletion and the notification.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened test(1): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Reached only by files whose streams were processed and closed without an exception.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            // Preference "save1" equal to 1 deletes sources after encryption, "save2" equal to 1
            // after decryption; getInt gives 0 for an unset key, which deletes nothing.
            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);

            boolean failed = false;

            // failed receives deleteDocument's result, which is true when the document was
            // deleted, or true when no deletion applies; the content text is therefore added only
            // when a deletion was attempted and returned false.
            if (action==1&&encryptCount) {
                failed = DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                failed = DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else {
                failed = true;
            }

            Notification.Builder mBuilder =
                    null;

            // The title depends only on the direction flag; the icon and the tap action are the
            // same for both.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

            if (!failed)
                mBuilder.setContentText(this.getResources().getString(R.string.adf));

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // addParentStack puts the parents declared for MyActivity ahead of it, so back
            // navigation after tapping the notification follows that chain.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification posted here shares
            // one PendingIntent, updated in place; the target intent is the same each time.
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }
    /**
     * 64-bit version of encrypt1: a long key counter, a long register and 64 warm-up bits, with
     * the same chunk loop, totals, deletion and notification. encryptAll picks it for one-word
     * keys whose packed word exceeds 4294967263.
     */
    private synchronized void encrypt2(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        // Same parsing as in encrypt1; the byte array has at least one byte.
        byte[] bytes1 =
                new BigInteger(extras.getString("999")).toByteArray();
        long intKey1 = 0;
        // Reversed byte order as in encrypt1, now into a long: with eight bytes the least
        // significant one lands in the top byte, so a value of 0x80 or more there makes the
        // counter negative, which the masking below handles like any other bit pattern.
        for (int i=bytes1.length-1; i != -1; i--) {
            intKey1 =(intKey1 << (long) 8) ^ (bytes1[i] & 0xff);
        }
        readNow = 0;
        {
            long totalSize = 0;
            try {
                // Read step run through run() on the calling worker thread, as in encrypt1.
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Write step that writes readNow bytes of tempsourceArray, again invoked
                // synchronously.
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                InputStream m = getContentResolver().openInputStream(sourceUri);
                // The reader Runnable reads through this shared field, so it must be set before
                // the first read.
                source = m;
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                // The size column drives the loop bound; a null size is handled by the isNull test
                // in the loop condition.
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                int index2;
                int counter = 0;
                long mirror = 0;
                // -2 sets all 64 register bits except bit 0.
                long intBitTemp = -2;
                // 64 discarded warm-up bits, one for each register bit.
                while (counter != 64) {
                    mirror = intBitTemp & intKey1;
                    // Folds 64 bits to 32 by XORing the high half into the low half; the int cast
                    // keeps only the low 32 bits, so the sign fill of >> does not matter. Example:
                    // 0x0000000100000001 folds to 0, matching its even count of two ones.
                    index2 = (int) (mirror ^ (mirror >> 32));
                    counter++;
                    intKey1++;
                    intBitTemp = intBitTemp << 1;
                    // & binds tighter than ^, so the index is (index2 >>> 16) ^ (index2 & 0xFFFF),
                    // always within 0 to 65535.
                    if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                        intBitTemp++;
                    }
                }
                boolean firstRun = true;
                boolean firstWriteCycle = true;
                long findex = 0;
                int tempByte = 0;
                // Same chunk loop as encrypt1; only the bit generator inside differs.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                    if (firstRun) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                        firstRun = false;
                    }
                    // run() has already completed the read, so this join does not block.
                    reader.join();
                    byte[] tempBufferSwap = tempBuffer;
                    readNow = tempReadNow;
                    // End of stream; the only exit when the size is null.
                    if (readNow < 0) break;

                    // Read-ahead into a new array so the chunk about to be transformed stays
                    // intact.
                    if (readNow > 0) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                    }


                    findex += readNow;

                    // Eight bits per byte, most significant first, each shifting the 64-bit
                    // register once and counting the key up once.
                    for (int i = 0; i < readNow; i++) {
                        tempByte = 0;
                        // Register AND counter, folded and looked up; a parity of 1 sets both the
                        // output bit and the register's new bit 0.
                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 128;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 64;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 32;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 16;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 8;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 4;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 2;
                            intBitTemp++;
                        }

                        mirror = intBitTemp & intKey1;
                        index2 = (int) (mirror ^ (mirror >> 32));
                        intKey1++;
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[(index2 >>> 16) ^ index2 & 0xFFFF]) {
                            tempByte |= 1;
                            intBitTemp++;
                        }

                        // Keystream XOR; applying it twice with the same key and file restores the
                        // data.
                        tempBufferSwap[i] = (byte) (tempByte ^ tempBufferSwap[i]);
                    }
                    // Joins the previous write before handing over the next array, so writes stay
                    // in order and never overlap.
                    if (firstWriteCycle) {
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                        firstWriteCycle = false;
                    } else {
                        writer.join();
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                    }
                }

                // Closing the output also finishes the written document; these lines are skipped
                // when an exception occurs.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Reported on the UI thread; returning skips the totals, deletion and
                // notification.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Totals grow only for files that finished without an exception.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            // Same delete preferences as encrypt1: "save1" for encryption, "save2" for decryption,
            // 0 when unset.
            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);


            // Unlike encrypt1, the deletion result is ignored and no content text is added.
            if (action==1&&encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }

            Notification.Builder mBuilder =
                    null;

            // Title chosen by direction; everything else about the notification is shared.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Puts MyActivity's declared parents ahead of it for back navigation.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            // All notifications share request code 0, so FLAG_UPDATE_CURRENT refreshes one
            // PendingIntent.
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }
    /**
     * 128-bit variant: the key is split into a counter word that rises by one per bit and a second
     * word that never changes, and the register is two longs shifted as one 128-bit value; 128
     * warm-up bits. encryptAll picks it for keys of 9 to 16 bytes.
     */
    private synchronized void encrypt3(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        // Decimal key parsed into big-endian bytes, at least one.
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        long intKey1 = 0;
        long intKey2 = 0;

        int count = 0;
        // The four bytes at the end of the array go into intKey1 and all earlier ones into
        // intKey2, each reversed as in encrypt1; with a 10-byte key, indexes 9 to 6 form intKey1
        // and 5 down to 0 form intKey2.
        for (int i=bytes1.length-1; i != -1; i--) {
            if (count <4)
                intKey1 =(intKey1 << (long) 8) ^ (bytes1[i] & 0xff);
            else
                intKey2 =(intKey2 << (long) 8) ^ (bytes1[i] & 0xff);
            count++;
        }
        readNow = 0;
        {
            long totalSize = 0;
            try {
                // Read step executed synchronously through run().
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Write step executed synchronously through run().
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                InputStream m = getContentResolver().openInputStream(sourceUri);
                // Shared field the reader uses; set before the first read.
                source = m;
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                // Size column for the loop bound; null sizes fall back to reading until -1.
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                int counter = 0;
                long mirror = 0;
                // Low word all ones, high word all ones except bit 0, so the 128-bit register
                // starts with every bit set except bit 64.
                long intBitTemp = -1L;
                long intBitTemp2 = -2L;
                // 128 discarded warm-up bits, one for each register bit.
                while (counter != 128) {
                    // Both halves are ANDed with their key words and the results XORed, so the
                    // parity below covers all 128 bits.
                    mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                    mirror = mirror ^ (mirror >> 32);
                    intKey1++;
                    // The high word takes the low word's top bit before the low word shifts; with
                    // intBitTemp2 = -2 and that bit 1, intBitTemp2 becomes -4 + 1 = -3.
                    intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                    counter++;
                    intBitTemp = intBitTemp << 1;
                    // The casts apply before >>>, and & binds before ^, giving the 16-bit fold of
                    // the 32-bit value.
                    if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                        intBitTemp++;
                    }
                }
                boolean firstRun = true;
                boolean firstWriteCycle = true;
                long findex = 0;
                int tempByte = 0;
                // Same read, transform and write loop as the other variants.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                    if (firstRun) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                        firstRun = false;
                    }
                    // The read already ran inside run(); this join returns immediately.
                    reader.join();
                    byte[] tempBufferSwap = tempBuffer;
                    readNow = tempReadNow;
                    // End of stream ends the loop.
                    if (readNow < 0) break;

                    // Next chunk goes into a new array so this one is not overwritten.
                    if (readNow > 0) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                    }
                    findex += readNow;

                    // Counts up to readNow exactly; readNow is never negative here because -1 left
                    // the loop above.
                    for (int i = 0; i != readNow; i++) {
                        tempByte = 0;
                        // One 128-bit step: AND and fold, count intKey1 up, carry the top bit of
                        // the low word into the high word, shift, then feed the parity back.
                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 128;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 64;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 32;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 16;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 8;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 4;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 2;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2);
                        mirror = mirror ^ (mirror >> 32);
                        intKey1++;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 1;
                            intBitTemp++;
                        }

                        // XOR with the keystream byte; the same key over the output restores the
                        // input.
                        tempBufferSwap[i] = (byte) (tempByte ^ tempBufferSwap[i]);
                    }

                    // Writes stay in order because each new write starts only after the previous
                    // one has been joined.
                    if (firstWriteCycle) {
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                        firstWriteCycle = false;
                    } else {
                        writer.join();
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                    }
                }

                // Streams are closed only when the loop completed without an exception.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Error shown on the UI thread; the method ends before totals, deletion and
                // notification.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Counted only after a successful pass.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);


            // Deletes the source when the preference for this direction is 1; the result is not
            // used.
            if (action==1&&encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }

            Notification.Builder mBuilder =
                    null;

            // Direction-dependent title; the icon and tap action are shared.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Builds the back stack that the notification's PendingIntent will launch.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }

    /**
     * 192-bit variant with three key words and three register longs; only the first key word
     * counts up. encryptAll picks it for keys of 17 to 24 bytes, and it discards 192 warm-up bits.
     */
    private synchronized void encrypt4(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        // Decimal key to big-endian bytes, at least one.
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        long intKey1 = 0;
        long intKey2 = 0;
        long intKey3 = 0;

        int count = 0;
        // The last four bytes go to intKey1, the four before them to intKey2, and all remaining
        // earlier bytes are shifted through intKey3; with 20 bytes, indexes 19 to 16 form intKey1,
        // 15 to 12 intKey2, and 11 down to 0 pass through intKey3.
        for (int i=bytes1.length-1; i != -1; i--) {
                if (count < 4) {
                    intKey1 = (intKey1 << (long) 8) ^ (bytes1[i] & 0xff);
                } else if (count < 8) {
                    intKey2 = (intKey2 << (long) 8) ^ (bytes1[i] & 0xff);
                } else {
                    intKey3 = (intKey3 << (long) 8) ^ (bytes1[i] & 0xff);
                }
            count++;
        }
        readNow = 0;
        {
            long totalSize = 0;
            try {
                // Read step executed synchronously through run().
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Write step executed synchronously through run().
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                InputStream m = getContentResolver().openInputStream(sourceUri);
                // Shared field the reader uses; set before the first read.
                source = m;
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                // Size column bounds the loop unless it is null.
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                int counter = 0;
                long mirror = 0;
                // Two all-ones words and a top word of -2: the 192-bit register starts with every
                // bit set except bit 128.
                long intBitTemp = -1L;
                long intBitTemp2 = -1L;
                long intBitTemp3 = -2L;
                // 192 discarded warm-up bits, one for each register bit.
                while (counter != 192) {
                    mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                    mirror = mirror ^ (mirror >> 32);
                    intKey1++;
                    // Carries ripple from the top word down so each word reads its neighbour's old
                    // top bit before that neighbour shifts: intBitTemp3 first, then intBitTemp2,
                    // then intBitTemp.
                    intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                    intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                    counter++;
                    intBitTemp = intBitTemp << 1;
                    if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                        intBitTemp++;
                    }
                }
                boolean firstRun = true;
                boolean firstWriteCycle = true;
                long findex = 0;
                int tempByte = 0;
                // Same chunk loop as the other variants.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                    if (firstRun) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                        firstRun = false;
                    }
                    // The synchronous read has already finished, so this join does not wait.
                    reader.join();
                    byte[] tempBufferSwap = tempBuffer;
                    readNow = tempReadNow;
                    // End of stream ends the loop.
                    if (readNow < 0) break;

                    // Read-ahead into a fresh array.
                    if (readNow > 0) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                    }

                    findex+=readNow;

                    // Eight 192-bit steps per byte, most significant output bit first.
                    for (int i = 0; i < readNow; i++) {
                        tempByte = 0;
                            // All three AND terms are XORed before folding, so the parity spans
                            // the whole register.
                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 128;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 64;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 32;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 16;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 8;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 4;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 2;
                            intBitTemp++;
                        }

                            mirror = (intBitTemp & intKey1)^(intBitTemp2 & intKey2)^(intBitTemp3 & intKey3);
                            mirror = mirror ^ (mirror >> 32);
                            intKey1++;
                            intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                            intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                            intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 1;
                            intBitTemp++;
                        }

                        // XOR with the keystream byte; repeating it with the same key restores the
                        // data.
                        tempBufferSwap[i] = (byte) (tempByte ^ tempBufferSwap[i]);
                    }

                    // The previous write is joined before the next array is handed over.
                    if (firstWriteCycle) {
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                        firstWriteCycle = false;
                    } else {
                        writer.join();
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                    }
                }

                // Streams are closed only on success.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Error toast on the UI thread, then the method ends.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Totals grow only for completed files.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);


            // Deletes the source when the preference for this direction is 1.
            if (action==1&&encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }

            Notification.Builder mBuilder =
                    null;

            // Direction-dependent notification title.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Back stack for the notification's target activity.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }

    /**
     * 256-bit variant with four key words packed eight bytes per word, as encryptAll packs them;
     * encryptAll picks it for keys of 25 to 32 bytes. Only the lowest key word counts up, the
     * register has four longs, and the fourth is recomputed from the third on every step.
     */
    private synchronized void encrypt5(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        // At least 50 words; the array grows only when bytes1.length/4+1 exceeds 50, which starts
        // at 196 bytes. Words fill from the end of the array forward.
        long[] intKey1 = new long[50];
        if ((bytes1.length/4+1)>50) intKey1 = new long[bytes1.length/4+1];
        // keysize remembers the array length for later steps.
        int keysize = intKey1.length;
        int keyLoadPos = intKey1.length-1;
        int pos = bytes1.length-1;
        int count = 0;
        // Packs eight bytes per word, stepping one word toward the front after each eight; bytes
        // come from the end of bytes1, so each word holds its eight bytes reversed. A 30-byte key
        // fills words 49, 48, 47 and 46 (the last with 6 bytes), leaving keyLoadPos at 46.
        while (pos != -1) {
           if (count==8) {
               count=0;
               keyLoadPos--;
           }
           intKey1[keyLoadPos] = (intKey1[keyLoadPos] << (long) 8) ^ (bytes1[pos] & 0xff);
           pos--;
           count++;
        }

        // Word keyLoadPos+3 is the last array word, holding the bytes from the end of bytes1; it
        // becomes the counter, and the other three words stay fixed.
        long intKey11= intKey1[keyLoadPos+3];
        long intKey22= intKey1[keyLoadPos+2];
        long intKey33= intKey1[keyLoadPos+1];
        long intKey44= intKey1[keyLoadPos];
        intKey1 = new long[keysize];
        int i =  keysize-1;
        while (i != keyLoadPos-1) {
            intKey1[i] = -1;
            i--;
        }
        readNow = 0;
        {
            long totalSize = 0;
            try {
                // Read step executed synchronously through run().
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Write step executed synchronously through run().
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                InputStream m = getContentResolver().openInputStream(sourceUri);
                // Shared field the reader uses; set before the first read.
                source = m;
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                // Size column for the loop bound; a null size falls back to reading until -1.
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                int counter = 0;
                long mirror = 0;
                // Three all-ones words plus a top word of -2, as in the smaller variants.
                long intBitTemp = -1L;
                long intBitTemp2 = -1L;
                long intBitTemp3 = -1L;
                long intBitTemp4 = -2L;

                // the fourth register is rebuilt from the shifted third one and its old top bit
                while (counter != 192) {
                    // Warm-up of 192 steps, fewer than the 256 register bits; the XOR of four AND
                    // terms is folded and looked up as in encrypt3.
                    mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                    mirror = mirror ^ (mirror >> 32);
                    intKey11++;
                    // Example: with intBitTemp3 = 0x8000000000000001 and a 0 top bit in
                    // intBitTemp2, intBitTemp4 first takes 1, intBitTemp3 becomes 2, and
                    // intBitTemp4 ends as 2 << 1 plus 1 = 5.
                    intBitTemp4 = intBitTemp3>>>63;
                    intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                    intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                    intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                    counter++;
                    intBitTemp = intBitTemp << 1;
                    if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                        intBitTemp++;
                    }
                }
                boolean firstRun = true;
                boolean firstWriteCycle = true;
                long findex = 0;
                int tempByte = 0;
                // Same chunk loop as the other variants.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                    if (firstRun) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                        firstRun = false;
                    }
                    // The read already completed inside run(); join returns at once.
                    reader.join();
                    byte[] tempBufferSwap = tempBuffer;
                    readNow = tempReadNow;
                    // End of stream ends the loop.
                    if (readNow < 0) break;

                    // Read-ahead into a fresh array so the current chunk stays intact.
                    if (readNow > 0) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                    }
                    findex+=readNow;

                    // Eight 256-bit steps per byte, most significant output bit first.
                    for (int i2 = 0; i2 < readNow; i2++) {
                        tempByte = 0;
                        // Four AND terms XORed together, folded to 32 bits and looked up in the
                        // parity table.
                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 128;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 64;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 32;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 16;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 8;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 4;
                            intBitTemp++;
                        }

                        mirror = (intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33)^ (intBitTemp4 & intKey44);
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 2;
                            intBitTemp++;
                        }

                        // The terms are XORed in a different order here, which gives the same
                        // value as in the other seven steps.
                        mirror = (intBitTemp4 & intKey44)^((intBitTemp & intKey11)^(intBitTemp2 & intKey22)^(intBitTemp3 & intKey33));
                        mirror = mirror ^ (mirror >> 32);
                        intKey11++;
                        intBitTemp4 = intBitTemp3>>>63;
                        intBitTemp3=(intBitTemp3 << 1)+(intBitTemp2>>>63);
                        intBitTemp4 = (intBitTemp3 << 1) + intBitTemp4;
                        intBitTemp2=(intBitTemp2 << 1)+(intBitTemp>>>63);
                        intBitTemp = intBitTemp << 1;
                        if (bitLook[((int)mirror>>>16)^(int)mirror & 0xFFFF]) {
                            tempByte |= 1;
                            intBitTemp++;
                        }

                        // XOR with the keystream byte; running the same key over the output
                        // restores the input.
                        tempBufferSwap[i2] = (byte) (tempByte ^ tempBufferSwap[i2]);
                    }
                    // First chunk written at once; later chunks wait for the previous write before
                    // replacing tempsourceArray.
                    if (firstWriteCycle) {
                        tempsourceArray = tempBufferSwap;

                        writer.run();
                        firstWriteCycle = false;
                    }else {
                        writer.join();
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                    }
                }
                // Streams are closed only when no exception occurred.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Error toast on the UI thread; totals, deletion and notification are skipped.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Totals for files that finished without an exception.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);


            // Deletes the source when the preference for this direction is 1; the result is
            // ignored.
            if (action==1&&encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }

            Notification.Builder mBuilder =
                    null;

            // Direction-dependent notification title.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Back stack for the PendingIntent that opens MyActivity.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }

    /**
     * Arbitrary-length variant: the key words form a multi-word counter and intKey2 a multi-word
     * shift register of the same width, both stepped word by word from the last array slot toward
     * the front. encryptAll reaches it for keys longer than 32 bytes. The counter gains a word
     * when its top word wraps, and the warm-up length depends on where the key starts in the
     * array.
     */
    private synchronized void encrypt6(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) throws FileNotFoundException {
        getIntent();
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        long[] intKey1 = new long[50];
        // Same sizing rule as encrypt5: 50 words, or bytes1.length/4+1 when that is larger.
        if ((bytes1.length/4+1)>50) intKey1 = new long[bytes1.length/4+1];
        int keysize = intKey1.length;
        int keyLoadPos = intKey1.length-1;
        int pos = bytes1.length-1;
        int count = 0;
        // Same eight-bytes-per-word packing from the end of the array; keyLoadPos ends at the most
        // significant word in use.
        while (pos != -1) {
            if (count==8) {
                count=0;
                keyLoadPos--;
            }
            intKey1[keyLoadPos] = (intKey1[keyLoadPos] << (long) 8) ^ (bytes1[pos] & 0xff);
            pos--;
            count++;
        }
        // Register words from keyLoadPos to the end start all ones; words in front of keyLoadPos
        // stay 0.
        long[] intKey2 = new long[keysize];
        int i =  keysize-1;
        while (i != keyLoadPos-1) {
            intKey2[i] = -1;
            i--;
        }
        // The least significant register word starts at -2, matching the starting state of the
        // smaller variants.
        intKey2[keysize-1]=-2;
        readNow = 0;
        {
            long totalSize = 0;
            try {
                // Read step executed synchronously through run().
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tempReadNow = source.read(tempBuffer);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Write step executed synchronously through run().
                Thread writer = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            newuri.write(tempsourceArray, 0, (int) readNow);
                        } catch (Exception e) {
                            Toast.makeText(select.this, "Something bad happened test(3): " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                InputStream m = getContentResolver().openInputStream(sourceUri);
                // Shared field the reader uses; set before the first read.
                source = m;
                Cursor returnCursor =
                        getContentResolver().query(sourceUri, null, null, null, null);
                // Size column bounds the loop unless the provider leaves it null.
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                totalSize = returnCursor.getLong(sizeIndex);
                long findex = 0;
                // 64 warm-up bits per array word in front of the key: with the default 50 words, a
                // 40-byte key fills 5 words, keyLoadPos is 45 and 2880 bits are discarded; a
                // 200-byte key gets a 51-word array, 25 words, keyLoadPos 26 and 1664 bits.
                int warmupBits = keyLoadPos*64;
                // lastPos is the least significant word; every step starts there.
                int lastPos = keysize-1;
                // Index just in front of the most significant word; the word loops stop when they
                // reach it.
                int intKeyTempFin = keyLoadPos-1;
                int intKeyTemp;
                long intKeyTemp2;
                long mirror2;
                long carry;
                long shiftCarry;
                int index;

                // The key words form one big counter and intKey2 one big shift register;
                // the counter carry and the shifted-out bits run from the last word upwards.
                for (int counter = 0; counter != warmupBits; counter++) {
                    // Lowest word first: its AND term is taken before the increment and its top
                    // register bit saved before the shift, so the next word can receive it.
                    intKeyTemp2 = intKey1[lastPos];
                    mirror2 = intKey2[lastPos] & intKeyTemp2;
                    intKey1[lastPos]++;
                    carry = intKey2[lastPos] >>> 63;
                    intKey2[lastPos] <<= 1;
                    intKeyTemp = lastPos-1;
                    // Only a wrap of the lowest word to 0 sends a counter carry upward; each
                    // higher word adds its AND term before it changes. The loop stops after the
                    // first word that does not wrap: if word 49 goes from -1 to 0 and word 48 from
                    // 5 to 6, word 48 is the last one incremented.
                    if (intKey1[lastPos] == 0) {
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            intKey1[intKeyTemp]++;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                            // Checks intKeyTemp+1 because intKeyTemp has already moved to the next
                            // word.
                            if (intKey1[intKeyTemp+1] != 0) break;
                        }
                    }
                    // The remaining higher words are not incremented but still add their AND term
                    // and pass the register carry on, so the whole register shifts one bit per
                    // step.
                    while (intKeyTemp != intKeyTempFin) {
                        mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                        shiftCarry = intKey2[intKeyTemp] >>> 63;
                        intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                        carry = shiftCarry;
                        intKeyTemp--;
                    }
                    // the counter overflowed its top word: take one more word
                    if (intKey1[keyLoadPos] == 0) {
                        keyLoadPos--;
                        intKeyTempFin = keyLoadPos-1;
                        intKey1[keyLoadPos]++;
                        intKey2[keyLoadPos] = 1;
                    }
                    // Folds 64 bits to 32, then the index XORs the low 16 bits with the high 16
                    // (>>> keeps it non-negative), giving the parity of all words' AND terms.
                    index = (int)((mirror2>>32)^mirror2);
                    if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                        // The parity bit enters bit 0 of the lowest register word, which is free
                        // because that word was shifted left in this step.
                        intKey2[lastPos]++;
                    }
                }

                boolean firstRun = true;
                boolean firstWriteCycle = true;
                int tempByte = 0;
                // Same chunk loop as the other variants.
                while ((findex < totalSize) || returnCursor.isNull(sizeIndex)) {
                    if (firstRun) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                        firstRun = false;
                    }
                    // The read already completed inside run(); join returns at once.
                    reader.join();
                    byte[] tempBufferSwap = tempBuffer;
                    readNow = tempReadNow;
                    // End of stream ends the loop.
                    if (readNow < 0) break;

                    // Read-ahead into a fresh array.
                    if (readNow > 0) {
                        tempBuffer = new byte[bufferSize];
                        reader.run();
                    }
                    findex+=readNow;

                    // Each of the eight output bits repeats the full multi-word step, so the time
                    // per byte grows with the key's word count.
                    for (int i2 = 0; i2 < readNow; i2++) {
                        tempByte = 0;

                        // First bit of the byte: the same multi-word counter and register step as
                        // in the warm-up.
                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            // The parity bit is both the output bit and the register's feedback
                            // bit.
                            tempByte |= 128;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 64;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 32;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 16;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 8;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 4;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 2;
                            intKey2[lastPos]++;
                        }

                        intKeyTemp2 = intKey1[lastPos];
                        mirror2 = intKey2[lastPos] & intKeyTemp2;
                        intKey1[lastPos]++;
                        carry = intKey2[lastPos] >>> 63;
                        intKey2[lastPos] <<= 1;
                        intKeyTemp = lastPos-1;
                        if (intKey1[lastPos] == 0) {
                            while (intKeyTemp != intKeyTempFin) {
                                mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                                intKey1[intKeyTemp]++;
                                shiftCarry = intKey2[intKeyTemp] >>> 63;
                                intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                                carry = shiftCarry;
                                intKeyTemp--;
                                if (intKey1[intKeyTemp+1] != 0) break;
                            }
                        }
                        while (intKeyTemp != intKeyTempFin) {
                            mirror2 = (intKey1[intKeyTemp] & intKey2[intKeyTemp])^mirror2;
                            shiftCarry = intKey2[intKeyTemp] >>> 63;
                            intKey2[intKeyTemp] = carry + (intKey2[intKeyTemp] << 1);
                            carry = shiftCarry;
                            intKeyTemp--;
                        }
                        if (intKey1[keyLoadPos] == 0) {
                            keyLoadPos--;
                            intKeyTempFin = keyLoadPos-1;
                            intKey1[keyLoadPos]++;
                            intKey2[keyLoadPos] = 1;
                        }
                        index = (int)((mirror2>>32)^mirror2);
                        if (bitLook[(index&0xFFFF)^(index>>>16)]) {
                            tempByte |= 1;
                            intKey2[lastPos]++;
                        }

                        // XOR with the keystream byte; running the same key over the output
                        // restores the input.
                        tempBufferSwap[i2] = (byte) (tempByte ^ tempBufferSwap[i2]);
                    }
                    // The previous write is joined before the next array is handed over, keeping
                    // writes in order.
                    if (firstWriteCycle) {
                        tempsourceArray = tempBufferSwap;

                        writer.run();
                        firstWriteCycle = false;
                    }else {
                        writer.join();
                        tempsourceArray = tempBufferSwap;
                        writer.run();
                    }
                }
                // Streams are closed only when no exception occurred.
                writer.join();
                m.close();
                newuri.close();
            } catch (Exception e){
                // Error toast on the UI thread; the method ends before the totals, deletion and
                // notification.
                runOnUiThread(() -> Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return;
            }

            // Totals for files that finished without an exception.
            TotalFiles++;
            TotalSize+=totalSize;

            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());


            long action = sharedpreferences.getInt("save1", 0);
            long action2 = sharedpreferences.getInt("save2", 0);


            // Deletes the source when the preference for this direction is 1.
            if (action==1&&encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }else if (action2==1&&!encryptCount) {
                DocumentsContract.deleteDocument(this.getContentResolver(), sourceUri);
            }

            Notification.Builder mBuilder =
                    null;

            // Direction-dependent notification title.
            if (encryptCount) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.lawnalzer));
            }else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.balloon_media_botshade)
                                .setContentTitle(this.getResources().getString(R.string.decryptc));
            }

// Creates an Intent for the Activity
            Intent notifyIntent =
                    new Intent(this, MyActivity.class);
// Creates the PendingIntent with the Activity's parent stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Back stack for the PendingIntent that opens MyActivity.
            stackBuilder.addParentStack(MyActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            PendingIntent notifyPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


// Puts the PendingIntent into the notification builder
            mBuilder.setContentIntent(notifyPendingIntent);
// Notifications are issued with notify()
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
// Builds an anonymous Notification object from the builder, and
// passes it to the NotificationManager
            mNotificationManager.notify((int) Calendar.getInstance().getTime().getTime(), mBuilder.build());
        }
    }

    /**
     * Decides which encrypt variant fits the key and starts it on a new thread, returning before
     * any data is processed. It packs the key eight bytes per word, as encrypt5 and encrypt6 do,
     * only to count the words used.
     */
    private void encryptAll(final Uri sourceUri, final OutputStream newuri, final boolean encryptCount) {
        getIntent();
        byte[] bytes1 =
                new BigInteger((extras.getString("999"))).toByteArray();
        try {
            // The size is read here only to build totalBytesBig; a failing query lands in the
            // catch, which shows a toast and finishes the activity.
            Cursor returnCursor =
                    getContentResolver().query(sourceUri, null, null, null, null);
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();
            long totalSize = 0;
            totalSize = returnCursor.getLong(sizeIndex);
            long[] intKey1 = new long[50];
            // Same sizing rule as the variants: 50 words, or bytes1.length/4+1 when that is
            // larger.
            if ((bytes1.length / 4 + 1) > 50) intKey1 = new long[bytes1.length / 4 + 1];
            int keysize = intKey1.length;
            int keyLoadPos = intKey1.length - 1;
            int pos = bytes1.length - 1;
            int count = 0;
            // After this loop intKey1.length - keyLoadPos is the number of words the key fills,
            // ceil(bytes / 8).
            while (pos != -1) {
                if (count == 8) {
                    count = 0;
                    keyLoadPos--;
                }
                intKey1[keyLoadPos] = (intKey1[keyLoadPos] << (long) 8) ^ (bytes1[pos] & 0xff);
                pos--;
                count++;
            }
            // The last array word holds the eight bytes from the end of bytes1; as a signed long
            // it is at most 2^63 − 1.
            BigInteger lastDigitf = new BigInteger(Long.toString(intKey1[keysize - 1]));
            // 2^64 − 1 and, below, 2^32 − 1: the upper bounds used in the checks that follow.
            final BigInteger totalBytes = new BigInteger("18446744073709551615");
            final BigInteger totalBytes1 = new BigInteger("4294967295");
            BigInteger totalBytesBig = new BigInteger(Long.toString(totalSize * 8));
            // the sum is not kept: the range checks below use the last key word alone
            lastDigitf.add(totalBytesBig);
            final BigInteger add = new BigInteger(Long.toString(256));
            // A signed word of at most 2^63 − 1 plus 256 stays below 2^64 − 1, so a four-word key
            // always takes this branch; the same holds for the three- and two-word tests below,
            // and the word count alone decides them.
            if (intKey1.length - keyLoadPos == 4 && totalBytes.compareTo(lastDigitf.add(add)) >= 0) {
                final Uri open = sourceUri;
                // Each variant runs on its own thread; since the six variants are synchronized on
                // this activity, several files started together are processed one at a time.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                                    encrypt5(open, newuri, encryptCount);
                        } catch (Exception e) {
                            runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                        }
                    }
                }).start();
                return;
            }else if (intKey1.length-keyLoadPos==3&&totalBytes.compareTo(lastDigitf.add(add.subtract(new BigInteger(Long.toString(64))))) >= 0) {
                final Uri open = sourceUri;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            encrypt4(open, newuri, encryptCount);
                        } catch (Exception e) {
                            runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                        }
                    }
                }).start();
                return;
            }else if (intKey1.length-keyLoadPos==2&&totalBytes.compareTo(lastDigitf.add(add.subtract(new BigInteger(Long.toString(128))))) >= 0) {
                final Uri open = sourceUri;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            encrypt3(open, newuri, encryptCount);
                        } catch (Exception e) {
                            runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                        }
                    }
                }).start();
                return;
            }else if (intKey1.length-keyLoadPos==1) {
                // One-word keys use encrypt1 when the word is at most 4294967263 (2^32 − 1 − 32),
                // negative words included, and encrypt2 otherwise; key "255" packs to 0xFF00 =
                // 65280 and goes to encrypt1.
                if (totalBytes1.compareTo(lastDigitf.add(add.subtract(new BigInteger(Long.toString(224))))) >= 0) {
                    final Uri open = sourceUri;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                encrypt1(open, newuri, encryptCount);
                            } catch (Exception e) {
                                runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                            }
                        }
                    }).start();
                    return;
                }
                else if (totalBytes.compareTo(lastDigitf.add(add.subtract(new BigInteger(Long.toString(192))))) >= 0) {
                    // This test holds for any signed word, so a one-word key never reaches
                    // encrypt6.
                    final Uri open = sourceUri;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                encrypt2(open, newuri, encryptCount);
                            } catch (Exception e) {
                                runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                            }
                        }
                    }).start();
                    return;
                }
            }
            // Reached only for keys of five or more words, that is, more than 32 bytes.
            final Uri open = sourceUri;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        encrypt6(open, newuri, encryptCount);
                    } catch (Exception e) {
                        runOnUiThread(() -> Toast.makeText(select.this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                    }
                }
            }).start();
        } catch (Exception e){
            // Shown on the calling thread, since this method runs where onActivityResult called
            // it.
            Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            finish();
            finish();
        }
    }

    /**
     * Builds a default ad request and starts loading it into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Handles the picker result: request code 1 is the single-file save dialog from onCreate, any
     * other code the directory picker. It opens output streams and hands each source to
     * encryptAll, then finishes the activity, while work already started continues on its worker
     * threads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    final Intent returnIntent) {
        try {
            if (requestCode==1){
                if (resultCode == RESULT_OK) {
                    // The picked document is the destination; the source is the only entry of
                    // list.
                    Uri uri = returnIntent.getData();
                    Uri uri2 = Uri.parse(list[0]);
                    // Opening the source here makes an unreadable source throw into the catch
                    // before the destination is opened.
                    getContentResolver().openInputStream(uri2);
                    OutputStream dirp = getContentResolver().openOutputStream(uri);
                    // Mode 0 encrypts (encryptCount true); any other mode decrypts.
                    if (int_condition==0){
                        Toast.makeText(this, this.getResources().getString(R.string.bright_foreground_material_light), Toast.LENGTH_LONG).show();
                        encryptAll(uri2, dirp, true);
                    }else{
                        Toast.makeText(this, this.getResources().getString(R.string.bright_foreground_inverse_material_dark), Toast.LENGTH_LONG).show();
                        encryptAll(uri2, dirp,false);
                    }
                }
            }else {
                // One output per source; the direction toast is shown once, for the first entry.
                for (int i = 0;i!=list.length;i++) {
                    if (i==0) if (int_condition == 0) {
                        Toast.makeText(this, this.getResources().getString(R.string.bright_foreground_material_light), Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(this, this.getResources().getString(R.string.bright_foreground_inverse_material_dark), Toast.LENGTH_LONG).show();
                    }
                    Uri uri2 = Uri.parse(list[i]);
                    // A cancelled picker skips every file, so nothing is written.
                    if (resultCode == RESULT_OK) {
                        Uri treeUri = returnIntent.getData();
                        DocumentFile pickedDir = DocumentFile.fromTreeUri(this, treeUri);
                        Cursor returnCursor =
                                getContentResolver().query(uri2, null, null, null, null);
                        // The provider's display name is the base for the output name.
                        int nameIndex1 = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        returnCursor.moveToFirst();
                        String nameIndex = returnCursor.getString(nameIndex1);


                        String extensionroot=null;

                        // Naming: "photo.jpg" becomes "photo.jpg.ENC" when encrypting; when
                        // decrypting, "photo.jpg.ENC" becomes "photo.jpg" and a name without that
                        // suffix gets ".DEC", as in "notes.txt.DEC".
                        if (int_condition == 0){
                            extensionroot = nameIndex+".ENC";
                        }else{
                            if (nameIndex.endsWith(".ENC")) {
                                extensionroot = nameIndex.substring(0, nameIndex.length() - 4);
                            }else extensionroot = nameIndex+".DEC";
                        }

                        // Created inside the chosen directory with a generic binary MIME type.
                        DocumentFile newFile = pickedDir.createFile("application/octet-stream",extensionroot);

                        // Each file gets its own output stream, closed later by the encrypt
                        // variant that writes it.
                        OutputStream dirp = getContentResolver().openOutputStream(newFile.getUri());
                        if (int_condition==0){
                            encryptAll(uri2, dirp, true);
                        }else{
                            encryptAll(uri2,dirp,false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while opening streams or querying names stops the remaining files.
            Toast.makeText(this, "Something bad happened: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
        // Runs as soon as the work is handed off; it does not wait for the worker threads.
        finish();
    }


    /**
     * Builds the parity table, reads the extras and opens the matching picker; the chosen target
     * arrives in onActivityResult. The table must be complete before any encrypt variant runs, and
     * it is, because the pickers are started only after it is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Object() {
            public void onAdClosed() {
                finish();
            }
        };


        // parity of every byte, then of every 16-bit value
        int bit1=0,bit2=0;
        int loop3;
        // Folding by 4, 2 and 1 bits leaves the byte's parity in bit 0: 0x07 has three ones and
        // gives true, 0x03 has two and gives false.
        for (loop3=0;loop3!=256;loop3++) {
            bit1=loop3;
            bit2=loop3>>4;
            bit1^=bit2;
            bit2= bit1>>2;
            bit1 = bit1 ^ bit2;
            bit2 = bit1 >>1;
            bit1 = bit1 ^ bit2;
            if ((bit1&1)==1) {
                bitLookTemp[loop3] = true;
                bitLook[loop3] = true;
            }
        }
        // Entries from 256 take the parity of high byte XOR low byte: 0x0103 looks up
        // bitLookTemp[0x02], which is true, matching its three one bits.
        for (loop3 = 256;loop3!=65536;loop3++) {
            bitLook[loop3] = bitLookTemp[((loop3>>8)^loop3)&0xFF];
        }

        // Extras: "888" gives the mode and "open" the source URI strings; "999", the decimal key,
        // is read later by encryptAll and the variants.
        extras = getIntent().getExtras();
        int_condition = extras.getInt("888");
        list = extras.getStringArray("open");
        // Several sources: the user confirms a message and then picks a directory; the result
        // returns with request code 2.
        if (list.length>1) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.setdir));
            dialog.setNeutralButton(this.getResources().getString(R.string.ok),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    startActivityForResult(intent, 2);
                }
            });

            AlertDialog alert11 = dialog.create();
            alert11.show();
        }else if (list.length==1){
            // One source: the save dialog is pre-filled with the output name, built by the same
            // rule as in the directory case, and returns with request code 1.
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            Uri uri2 = Uri.parse(list[0]);
            Cursor returnCursor =
                    getContentResolver().query(uri2, null, null, null, null);
            int nameIndex1 = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            String nameIndex = returnCursor.getString(nameIndex1);
            String extensionroot="";
            // Mode 0 appends ".ENC"; otherwise a trailing ".ENC" is removed, or ".DEC" is appended
            // when there is none.
            if (int_condition == 0){
                extensionroot = nameIndex+".ENC";
            }else{
                if (nameIndex.endsWith(".ENC")) {
                    extensionroot = nameIndex.substring(0, nameIndex.length() - 4);
                }else extensionroot = nameIndex+".DEC";
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/octet-stream");
            intent.putExtra(Intent.EXTRA_TITLE, extensionroot);
            startActivityForResult(intent,1);
        }


        mSelectedItems = new ArrayList<>();
        m_listAll = new ArrayList<>();
    }

}
