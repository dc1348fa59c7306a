// Stand-in for Iconics: keeps the icon fonts registered with it.
package com.mikepenz.iconics;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import java.util.ArrayList;
import java.util.List;

public class Iconics {
    private static final List<GoogleMaterial> fonts = new ArrayList<>();

    public static boolean registerFont(GoogleMaterial font) {
        return fonts.add(font);
    }
}
