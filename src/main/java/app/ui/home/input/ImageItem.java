/*
 * Data for one image button: its drawable and whether it appears selected.
 */
package app.ui.home.input;

import android.graphics.drawable.Drawable;

public class ImageItem
{
    public Drawable icon = null;
    public boolean selected = false;
}
