package helpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import models.PhotoItem;

/**
 * Groups the photos of a list (date headers left out), in the order each group first occurs.
 */
public class PhotoGrouping {

    /** By month, for the section grid. */
    public static List<List<PhotoItem>> groupBySection(List<PhotoItem> photos) {
        return group(photos, photo -> format("yyyy-MM", photo));
    }

    /** By album (bucket). */
    public static List<List<PhotoItem>> groupByAlbum(List<PhotoItem> photos) {
        return group(photos, PhotoItem::getAlbum);
    }

    /** By year, for the list. */
    public static List<List<PhotoItem>> groupByList(List<PhotoItem> photos) {
        return group(photos, photo -> format("yyyy", photo));
    }

    public static String format(String pattern, PhotoItem photo) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(photo.getDate()));
    }

    private static List<List<PhotoItem>> group(List<PhotoItem> photos, Function<PhotoItem, String> key) {
        Map<String, List<PhotoItem>> groups = new LinkedHashMap<>();
        for (PhotoItem photo : photos) {
            if (photo.getPath() != null) {
                groups.computeIfAbsent(key.apply(photo), k -> new ArrayList<>()).add(photo);
            }
        }
        return new ArrayList<>(groups.values());
    }
}
