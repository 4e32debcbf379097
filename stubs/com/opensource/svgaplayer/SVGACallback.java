// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not on Maven Central: only the members this app calls; nothing is rendered.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
