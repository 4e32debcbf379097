// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not on Maven Central: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator (the whole view, and its text). */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
