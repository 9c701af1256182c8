/*
 * Three scale modes, carried in DrawingSavedState as a Serializable.
 */
package app.drawing.model;

public enum ImageScaleMode {
    CLEAR, FIT_XY, CROP
}
