/*
 * Splits a photo list into groups by a string key: a month or a year formatted from the date, or
 * the album name. Each public method only picks the key, and group keeps insertion order through a
 * LinkedHashMap, so groups come out in the order their first photo appears.
 */
package helpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import models.PhotoItem;
import util.TimeUtils;

/**
 * Groups the photos of a list (date headers left out), in the order each group first occurs.
 */
public class PhotoGrouping {

    /** By month, for the section grid. */
    public static List<List<PhotoItem>> groupBySection(List<PhotoItem> photos) {
        return group(photos, photo -> TimeUtils.format(photo.getDate(), "yyyy-MM"));
    }

    /** By album (bucket). */
    public static List<List<PhotoItem>> groupByAlbum(List<PhotoItem> photos) {
        return group(photos, PhotoItem::getAlbum);
    }

    /** By year, for the list. */
    public static List<List<PhotoItem>> groupByList(List<PhotoItem> photos) {
        return group(photos, photo -> TimeUtils.format(photo.getDate(), "yyyy"));
    }

    private static List<List<PhotoItem>> group(List<PhotoItem> photos, Function<PhotoItem, String> key) {
        Map<String, List<PhotoItem>> groups = new LinkedHashMap<>();
        for (PhotoItem photo : photos) {
            if (photo.getPath() != null) {
                groups.computeIfAbsent(key.apply(photo), k -> new ArrayList<>()).add(photo);
            }
        }
        // For example, photos dated March, March and then February yield two groups, March first,
        // holding two items and one item; an empty list yields an empty list.
        return new ArrayList<>(groups.values());
    }
}
