/*
 * Callback that reports the position of the item the user selected.
 */
package app.ui.home.dialog;

public interface OnItemSelectListener {
    void onSelect(int position);
}
