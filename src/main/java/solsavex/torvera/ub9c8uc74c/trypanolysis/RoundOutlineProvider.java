/*
 * Gives a view a rounded-rectangle outline that covers its full current size, with a corner radius
 * fixed when the provider is created.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角调整
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // Width and height are read on each call, so a 200x100 view gets Rect(0,0,200,100) rounded
        // by the stored radius.
        outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0), this.radius);
    }
}
