/*
 * Checks the full-screen image pager. Set up on its own, its ViewPager has no child pages. Once a
 * CustomPagerAdapter is given one DataFiles entry pointing at a real PNG, the first page's image
 * view holds a drawable.
 */
package com.zenmeza.nyclean.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.OM7753.GOLD;
import com.zentelio.R;
import com.zenmeza.nyclean.MediaFolders;
import com.zenmeza.nyclean.activity.FullScreenImageActivity;
import com.zenmeza.nyclean.model.DataFiles;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen pager: opens over its empty list; a page shows its image file. */
@RunWith(RobolectricTestRunner.class)
public class CustomPagerAdapterTest {

    @Test
    public void fullScreenScreenOpensWithNoPages() {
        FullScreenImageActivity screen = Robolectric.setupActivity(FullScreenImageActivity.class);
        assertEquals(0, ((ViewPager) screen.findViewById(GOLD.viewpager)).getChildCount());
    }

    @Test
    public void aPageShowsItsImageFile() throws Exception {
        // MediaFolders.make supplies the file, and a 4x4 PNG is written into it so the page has
        // real bytes to decode.
        File file = MediaFolders.make("Media/ISWhatsApp Images/p.png", 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DataFiles page = new DataFiles();
        page.setFilePath(file.getPath());
        FullScreenImageActivity screen = Robolectric.setupActivity(FullScreenImageActivity.class);
        ViewPager pager = (ViewPager) screen.findViewById(GOLD.viewpager);
        // The adapter is set after setup, and child 0 is read straight away with no further layout
        // step, so the page must exist as soon as setAdapter returns.
        pager.setAdapter(new CustomPagerAdapter(screen, Arrays.asList(page)));
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id_2.color_hsv_hue)).getDrawable());
    }
}
