// Stand-in for the Google Material icon font: names the icons that the app draws.
package com.mikepenz.google_material_typeface_library;

public class GoogleMaterial {
    public enum Icon {
        /**
         * Only this icon; the real font has many.
         */
        gmd_arrow_back
    }
}
