package com.zenmeza.nyclean.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The size labels' units: bytes below 1024, then a step of 1024 per unit. */
public class FilesSizesTest {

    @Test
    public void sizesAreShownInTheLargestWholeUnit() {
        assertEquals("0", FilesSizes.readableFileSize(0));
        assertEquals("500 B", FilesSizes.readableFileSize(500));
        assertEquals("1 KB", FilesSizes.readableFileSize(1024));
        assertEquals("3 MB", FilesSizes.readableFileSize(3145728));
        assertEquals("2 GB", FilesSizes.readableFileSize(2L << 30));
    }
}
