// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not on Maven Central: only the members this app calls; nothing is rendered.
package com.opensource.svgaplayer;

/** A parsed animation file: the stand-in keeps only its bytes. */
public class SVGAVideoEntity {
    public boolean antiAlias = true;
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }
}
