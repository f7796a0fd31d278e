// Stand-in for the platform's media store (the MediaProvider behind the "media" authority, which
// the host, Robolectric, does not have): a small working store of the shared media files. An
// insert into a collection (external audio, images or video media) keeps a row under its own id
// with the columns the media store gives (display name, title, MIME type, relative path, its file's
// path as _data, media type, added and modified dates, owner package) and answers the row's URI;
// the row's file is written and read through that URI (openFile) in the host's shared storage,
// under its relative path. Queries of a collection or of the files table ("external/file") select
// the rows by SQL as the media store does; rows are deleted by their selection. Nothing is scanned
// from the disk: the store holds what was put into it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreStandIn extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT, mime_type TEXT,"
                + " relative_path TEXT, _data TEXT, _size INTEGER DEFAULT 0, media_type INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " owner_package_name TEXT, bucket_display_name TEXT, album TEXT, artist TEXT, duration INTEGER DEFAULT 0, is_music INTEGER DEFAULT 0)");
        return true;
    }

    /** The media type of the collection a URI names (external/audio/media, external/images/media, external/video/media), 0 for the files table. */
    private static int mediaType(Uri uri) {
        List<String> path = uri.getPathSegments();
        String collection = path.size() > 1 ? path.get(1) : "";
        switch (collection) {
            case "audio": return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            case "images": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video": return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            default: return 0;
        }
    }

    /** The row's id when the URI names one row (its last segment a number), else -1. */
    private static long rowId(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return -1;
        }
    }

    /** The selection narrowed to the URI's collection and row (their values the last arguments, see args). */
    private static String where(Uri uri, String selection) {
        StringBuilder where = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
        if (mediaType(uri) != 0) where.append(" AND media_type=?");
        if (rowId(uri) >= 0) where.append(" AND _id=?");
        return where.toString();
    }

    /** The selection's arguments, then the URI's collection and row. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
        if (mediaType(uri) != 0) args.add(String.valueOf(mediaType(uri)));
        if (rowId(uri) >= 0) args.add(String.valueOf(rowId(uri)));
        return args.toArray(new String[0]);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int type = mediaType(uri);
        if (type == 0) return null;
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String dir = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                : type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? Environment.DIRECTORY_MUSIC
                : type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir), name);
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        if (!row.containsKey(MediaStore.MediaColumns.TITLE)) row.put(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, new File(dir).getName());
        row.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, getContext().getPackageName());
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) row.put(MediaStore.Audio.AudioColumns.IS_MUSIC, 1);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    /** A row's file, opened as the mode asks. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor row = db.query("files", new String[] {MediaStore.MediaColumns.DATA}, where(uri, null), args(uri, null), null, null, null)) {
            if (rowId(uri) >= 0 && row.moveToFirst()) path = row.getString(0);
        }
        if (path == null) throw new FileNotFoundException(uri.toString());
        File file = new File(path);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return rowId(uri) >= 0 && row.moveToFirst() ? row.getString(0) : null;
        }
    }
}
