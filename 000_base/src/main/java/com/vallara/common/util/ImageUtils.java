/*
 * Reads the whole content at a URL into memory and closes the stream; malformed URLs and read
 * failures surface as IOException.
 */
package com.vallara.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 按地址读取文件内容
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static byte[] encodeImageToByte(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
