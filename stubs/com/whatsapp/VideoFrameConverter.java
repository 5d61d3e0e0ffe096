// Stand-in for the host app's native frame converter: scales one 8-bit image plane (nearest pixel) in Java.
package com.whatsapp;

import java.nio.ByteBuffer;

public class VideoFrameConverter {

    public static void scalePlane(ByteBuffer src, int srcStride, int srcWidth, int srcHeight,
                                  ByteBuffer dst, int dstStride, int dstWidth, int dstHeight) {
        for (int y = 0; y < dstHeight; y++) {
            int srcRow = (int) ((long) y * srcHeight / dstHeight) * srcStride;
            for (int x = 0; x < dstWidth; x++) {
                dst.put(y * dstStride + x, src.get(srcRow + (int) ((long) x * srcWidth / dstWidth)));
            }
        }
    }
}
