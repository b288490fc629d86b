/*
 * Loads image rows from MediaStore on one background thread and publishes them through LiveData.
 * images gets the full list with per-day header rows; deletedImages gets the trashed rows without
 * headers. load must run first, because it stores the ContentResolver that every later read uses.
 */
package viewmodels;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import models.PhotoItem;
import util.TimeUtils;

/**
 * The device's images, read from MediaStore off the main thread, oldest first, with a date header
 * (a PhotoItem without path) before each day. deletedImages holds the images in the trash.
 */
public class GalleryViewModel extends ViewModel {

    /**
     * read takes these by index, so their order must match the getLong and getString calls there.
     */
    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    public final MutableLiveData<List<PhotoItem>> images = new MutableLiveData<>();
    public final MutableLiveData<List<PhotoItem>> deletedImages = new MutableLiveData<>();

    /**
     * One thread runs reads in submission order, so posts reach the LiveData in that order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ContentResolver resolver;

    public void load(Context context) {
        resolver = context.getContentResolver();
        refreshAfterChange();
    }

    public void refreshAfterChange() {
        executor.execute(() -> images.postValue(withHeaders(read(null))));
    }

    /** Reads the trashed images (API 30 and above; there is no trash below). */
    public void loadExtras(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // setValue, not postValue, so this branch must be called on the main thread.
            deletedImages.setValue(new ArrayList<>());
            return;
        }
        Bundle args = new Bundle();
        args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY);
        executor.execute(() -> deletedImages.postValue(read(args)));
    }

    /** Legacy storage reports no changes: reads again and posts only a changed list. */
    public void refreshLegacyStorage() {
        executor.execute(() -> {
            List<PhotoItem> fresh = withHeaders(read(null));
            // Compares counts only, header rows included. A change that keeps the count, such as
            // one image replaced by another, posts nothing.
            if (fresh.size() != images.getValue().size()) images.postValue(fresh);
        });
    }

    private List<PhotoItem> read(Bundle trashArgs) {
        List<PhotoItem> photos = new ArrayList<>();
        String order = MediaStore.Images.Media.DATE_ADDED + " ASC";
        // The Bundle form of query has no sortOrder parameter, so the order goes into the
        // arguments.
        if (trashArgs != null) trashArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order);
        try (Cursor c = trashArgs == null
                ? resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, null, null, order)
                : resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, trashArgs, null)) {
            while (c.moveToNext()) {
                // DATE_ADDED is in seconds; times 1000 gives the milliseconds that TimeUtils and
                // Date expect, so 1000 becomes 1,000,000.
                photos.add(new PhotoItem(c.getLong(0), c.getString(1), c.getLong(2) * 1000, c.getString(3)));
            }
        }
        return photos;
    }

    private static List<PhotoItem> withHeaders(List<PhotoItem> photos) {
        List<PhotoItem> rows = new ArrayList<>();
        String day = null;
        for (PhotoItem photo : photos) {
            String d = TimeUtils.format(photo.getDate(), "yyyyMMdd");
            // A new yyyyMMdd key in the default time zone opens a group. Photos on days X, X, Y
            // give header, p, p, header, p; each header has id -1, no path and its first photo's
            // time.
            if (!d.equals(day)) rows.add(new PhotoItem(-1, null, photo.getDate(), null));
            day = d;
            rows.add(photo);
        }
        return rows;
    }
}
