/*
 * Declares no methods; implementing it only tags a type.
 */
package app.ui.home.input;

public interface EmotionMarker {

}
