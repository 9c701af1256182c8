/*
 * Callbacks reporting a new size or a new alpha as ints.
 */
package app.drawing.model;

public interface PaintSettingsListener {
     void onSizeChanged(int size);
     void onAlphaChanged(int alpha);
}
