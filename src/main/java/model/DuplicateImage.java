package model;

import java.io.Serializable;

/**
 * One image of the MediaStore as the duplicate scan sees it: its row (id, path, size, date in ms), its full
 * width and height, and the 32x32 colour signature of the similar-pictures comparison (null until it is made).
 */
public class DuplicateImage implements Serializable {
    private final String id;
    private final String path;
    private final long size;
    private final long date;
    private int width;
    private int height;
    private byte[] red;
    private byte[] green;
    private byte[] blue;
    private boolean selected;

    public DuplicateImage(String id, String path, long size, long date) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public byte[] getRed() {
        return red;
    }

    public void setRed(byte[] red) {
        this.red = red;
    }

    public byte[] getGreen() {
        return green;
    }

    public void setGreen(byte[] green) {
        this.green = green;
    }

    public byte[] getBlue() {
        return blue;
    }

    public void setBlue(byte[] blue) {
        this.blue = blue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
