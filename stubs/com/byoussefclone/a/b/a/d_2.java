// Stand-in for the renamed image-loading library's scale type: e scales the image down to the view.
package com.byoussefclone.a.b.a;

public enum d_2 {
    e
}
