package com.valmelio.topgames.data;

import android.content.Context;

import com.a.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Static helpers for reading files from the APK assets folder.
 */
public class AssetUtils {
    /**
     * Returns "" on any IOException rather than throwing. The whole file is read in one read call
     * sized by available(), which relies on asset streams reporting their full length.
     */
    public static String readAsset(Context context, String path) {
        String result = "";
        try {
            InputStream is = context.getAssets().open(path);

            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            result = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            b.a("IOUtils").b("Error while reading json = %s", e);
        }
        return result;
    }

    /**
     * The match is exact and case-sensitive against the names directly inside folder; any listing
     * error counts as absent.
     */
    public static boolean assetExists(Context context, String folder, String checkingFile) {
        try {
            return Arrays.asList(context.getAssets().list(folder)).contains(checkingFile);
        } catch (IOException e) {
            e.printStackTrace();
            b.a("IOUtils").b("Error opening file : %s", e);
            return false;
        }
    }
}
