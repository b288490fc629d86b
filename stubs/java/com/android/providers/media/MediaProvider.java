// Stand-in for the system media provider (see the class comment below).
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stand-in for the system's media provider (authority "media"), which Robolectric lacks, for runs
 * with images: MediaStore.Images rows in an SQLite table, each naming a real image file. It serves
 * queries (trashed rows only as QUERY_ARG_MATCH_TRASHED asks), insert, update, delete (which
 * deletes the file too) and MediaStore's write request, whose PendingIntent carries the request in
 * place of the system's confirmation screen.
 */
public class MediaProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, date_added INTEGER,"
                + " bucket_display_name TEXT, is_trashed INTEGER NOT NULL DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        int match = args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE);
        String trashed = match == MediaStore.MATCH_ONLY ? "is_trashed = 1"
                : match == MediaStore.MATCH_EXCLUDE ? "is_trashed = 0" : "1";
        String selection = args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        return db.query("images", projection, selection == null ? trashed : "(" + selection + ") AND " + trashed,
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, unlike the system media provider, which returns a MIME type
        // for its image URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Ignores the selection and updates only the row whose id ends the URI, unlike the system
        // provider, which also applies a selection to a collection URI.
        return db.update("images", values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] id = {String.valueOf(ContentUris.parseId(uri))};
        try (Cursor c = db.query("images", new String[]{"_data"}, "_id = ?", id, null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("images", "_id = ?", id);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent request = new Intent(method).putExtras(extras);
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, request,
                PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
