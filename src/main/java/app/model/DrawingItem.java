package app.model;

public class DrawingItem {

    public String name;
    public String path;

    /**
     * The uri argument becomes path, which is read both as a file path and as a Uri string.
     */
    public DrawingItem(String name, String uri, String image) {
        this.name = name;
        this.path = uri;
    }

}
