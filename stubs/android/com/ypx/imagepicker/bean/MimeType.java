// Stand-in for YImagePicker (com.ypx.imagepicker.bean.MimeType): the image types the picker knows,
// with their MIME name and file suffixes.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final String[] suffixes;

    MimeType(String mimeTypeName, String... suffixes) {
        this.mimeTypeName = mimeTypeName;
        this.suffixes = suffixes;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public String getSuffix() {
        return suffixes[0];
    }

    /** The type named by a MIME string, else by the suffix of a path; null when neither tells. */
    public static MimeType find(String mimeTypeName, String path) {
        for (MimeType type : values()) {
            if (type.mimeTypeName.equals(mimeTypeName)) {
                return type;
            }
        }
        String lower = path == null ? "" : path.toLowerCase(Locale.ROOT);
        for (MimeType type : values()) {
            for (String suffix : type.suffixes) {
                if (lower.endsWith("." + suffix)) {
                    return type;
                }
            }
        }
        return null;
    }
}
