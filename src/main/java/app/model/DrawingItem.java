package app.model;

public class DrawingItem {

    public String name;
    public String path;

    /**
     * The path is read both as a file path and as a Uri string.
     */
    public DrawingItem(String name, String path, String folder) {
        this.name = name;
        this.path = path;
    }

}
