// Stand-in for Iconics' icon drawable: draws the arrow icon as one plain solid triangle pointing
// back. a() gives it the toolbar icon size, b(colorRes) its colour.
package com.mikepenz.iconics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;

public class IconicsDrawable extends Drawable {
    private static final int ACTION_BAR_ICON_DP = 24;

    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size = -1;

    public IconicsDrawable(Context context) {
        this.context = context;
    }

    /**
     * The icon is ignored: this stub always draws a triangle, where Iconics draws the glyph named.
     */
    public IconicsDrawable icon(GoogleMaterial.Icon icon) {
        return this;
    }

    public IconicsDrawable a() {
        size = Math.round(ACTION_BAR_ICON_DP * context.getResources().getDisplayMetrics().density);
        setBounds(0, 0, size, size);
        return this;
    }

    public IconicsDrawable b(int colorRes) {
        paint.setColor(context.getResources().getColor(colorRes, context.getTheme()));
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        Path arrow = new Path();
        arrow.moveTo(r.left + r.width() / 6f, r.exactCenterY());
        arrow.lineTo(r.right - r.width() / 6f, r.top + r.height() / 6f);
        arrow.lineTo(r.right - r.width() / 6f, r.bottom - r.height() / 6f);
        arrow.close();
        canvas.drawPath(arrow, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
