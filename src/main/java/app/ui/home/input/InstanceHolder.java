/*
 * Offers a single static slot holding an InstanceHolder object.
 */
package app.ui.home.input;

public class InstanceHolder {
    public static InstanceHolder instance;
}
