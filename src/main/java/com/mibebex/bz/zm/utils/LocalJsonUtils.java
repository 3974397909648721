/*
 * Turns a bundled asset into a bean in two steps: getJson reads the whole file into one string,
 * and JsonToObject parses that string with Gson into the class named.
 */
package com.mibebex.bz.zm.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the JSON files bundled as assets.
 */
public class LocalJsonUtils {

    /**
     * The asset's text (UTF-8), or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the asset stream whether the read ends normally or fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the asset; each chunk copies only the n bytes it
            // actually read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The error is only printed. A missing asset leaves out empty and gives "", and a
            // failure mid-read returns the bytes read so far.
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        // A new Gson is made on each call; the type argument picks the bean, e.g. ShopBean.class.
        return new Gson().fromJson(json, type);
    }
}
