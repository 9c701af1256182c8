/*
 * Pairs a display name with a color resource id for one swatch.
 */
package app.model;

public class ColorItem {

    public String name;
    public int colorRes;

    public ColorItem(String name, int colorRes) {
        this.name = name;
        this.colorRes = colorRes;
    }
}
