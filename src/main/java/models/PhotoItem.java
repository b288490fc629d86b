/*
 * Holds one row of the gallery list: immutable MediaStore fields plus a mutable selected flag,
 * which PhotoActions.clearSelection resets.
 */
package models;

/**
 * One image of the device's MediaStore, or, with a null path, the date header row before a day's
 * images.
 */
public class PhotoItem {

    private final long id;
    /**
     * Null marks a header row; PhotoGrouping skips such rows when grouping.
     */
    private final String path;
    private final long date;
    private final String album;
    /**
     * Starts false and is the only field that can change after construction.
     */
    private boolean selected;

    /**
     * @param date when the image was added, in milliseconds
     * @param album the image's bucket (folder) name
     */
    public PhotoItem(long id, String path, long date, String album) {
        this.id = id;
        this.path = path;
        this.date = date;
        this.album = album;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }

    public String getAlbum() {
        return album;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
