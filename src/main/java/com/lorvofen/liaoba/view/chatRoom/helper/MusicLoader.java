/*
 * Loads audio rows from the Android MediaStore files table and keeps a play list in step with an
 * ordered list of saved music ids, stored under the key "my_music_list". loadMusic queries the
 * store and wraps each row in a MusicInfo. It then either reports every ".mp3" row or rebuilds
 * playList in saved-id order. replacePlayList, addMusic, promoteMusic, removeMusic and
 * clearPlayList change playList and write the id list back through CacheManager, while the find
 * methods pick the previous or next entry. currentMusic, lastMusicId, scannedMusic and playList
 * are static, so every MusicLoader instance reads and writes the same lists.
 */
package com.lorvofen.liaoba.view.chatRoom.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.common.base.BaseApplication;

import app.util.AppHelper;
import app.util.FileHelper;
import app.util.GsonUtils;

import cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;

@Deprecated
public class MusicLoader {

    /**
     * A song row that can cross process or component boundaries as a Parcel; starChat marks files
     * under a /StarChat/ folder or owned by this app.
     */
    public static class MusicInfo implements Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them (id, title, album, artist,
         * path, size, source, tag, duration); changing one side without the other shifts every
         * later field.
         */
        public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
            @Override
            public MusicInfo createFromParcel(Parcel in) {
                MusicInfo info = new MusicInfo();
                info.setMusicId(in.readLong());
                info.setTitle(in.readString());
                info.setAlbum(in.readString());
                info.setArtist(in.readString());
                info.setPath(in.readString());
                info.setSize(in.readLong());
                info.setSource(in.readInt());
                info.setTag(in.readString());
                info.setDuration(in.readLong());
                return info;
            }

            @Override
            public MusicInfo[] newArray(int size) {
                return new MusicInfo[size];
            }
        };

        /**
         * MediaStore _ID of the row, used as the key in the saved-id list and in playList lookups.
         */
        private long musicId;
        private String title;
        private String album;
        private String artist;
        private long duration;
        private String path;
        private long size;
        private int source = 0; //1-本地
        /**
         * Not written to the Parcel, so a copy rebuilt by CREATOR always has starChat false.
         */
        private boolean starChat = false;
        private String tag;
        /**
         * Not written to the Parcel either, so a rebuilt copy has rank 0.
         */
        private int rank = 0;

        public MusicInfo() {
        }

        public MusicInfo(long musicId, String title) {
            this.musicId = musicId;
            this.title = title;
        }

        public String getArtist() {
            // Null is returned as an empty string, so callers can concatenate or display without a
            // null check.
            if (artist == null) return "";
            return artist;
        }

        public long getDuration() {
            return duration;
        }

        public long getMusicId() {
            return musicId;
        }

        public String getTitle() {
            if (title == null) return "";
            return title;
        }

        public String getPath() {
            return path;
        }

        /**
         * Only source 1 counts as local; loadMusic sets it for saved ids and /StarChat/ paths,
         * while queryLocalMusic leaves it at 0.
         */
        public boolean isLocal() {
            return source == 1;
        }

        public boolean isStarChat() {
            return starChat;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setStarChat(boolean starChat) {
            this.starChat = starChat;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setMusicId(long musicId) {
            this.musicId = musicId;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(musicId);
            dest.writeString(title);
            dest.writeString(album);
            dest.writeString(artist);
            dest.writeString(path);
            dest.writeLong(size);
            dest.writeInt(source);
            dest.writeString(tag);
            dest.writeLong(duration);
        }
    }

    private static MusicInfo currentMusic;
    /**
     * Filled by loadMusic with every ".mp3" row and returned as is by getScannedMusic, so callers
     * see later reloads in the same list object.
     */
    private static List<MusicInfo> scannedMusic = new ArrayList<>();
    private static List<MusicInfo> pendingMusic = new ArrayList<>();
    /**
     * Shared by all instances; findPreviousMusic, findNextMusic and promoteMusic lock on it, but
     * the other mutators do not.
     */
    public static final List<MusicInfo> playList = new ArrayList<>();
    /**
     * Holds the id of the most recent markPlayed, or after loadMusic the last ".mp3" row read;
     * findMusicId falls back to it when no match is found.
     */
    public static long lastMusicId = 0;
    private ContentResolver contentResolver;
    private Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private String[] projection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION
    };
    private String audioSelection = "mime_type in ('audio/mpeg','audio/x-ms-wma') and bucket_display_name <> 'audio' and is_music > 0 ";

    /**
     * Queries go to the generic files table rather than the audio table, so mediaSelection
     * restricts rows to media_type 2, which is MediaStore's audio type.
     */
    private final Uri filesUri = MediaStore.Files.getContentUri("external");
    private final String mediaSelection = "media_type=2";
    /**
     * Newest files come first, so the first match in a query is the most recently modified one.
     */
    private final String sortOrder = "date_modified DESC";

    public MusicLoader(ContentResolver resolver) {
        contentResolver = resolver;
        // A null projection makes the resolver return all columns, which lets later code find
        // owner_package_name when it exists.
        if (Build.VERSION.SDK_INT >= 29 /*Q*/) {
            projection = null;
        }
    }

    public static MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    public static void setCurrentMusic(MusicInfo currentMusic) {
        MusicLoader.currentMusic = currentMusic;
    }

    /** The music that started playing: it becomes the current one and lastMusicId. */
    public static void markPlayed(MusicInfo info) {
        currentMusic = info;
        if (info != null) lastMusicId = info.getMusicId();
    }

    /**
     * The saved ids are rebuilt from the list, skipping null entries, but playList takes the list
     * unchanged, so the returned size also counts nulls.
     */
    public int replacePlayList(List<MusicInfo> list) {
        List<Long> items = getSavedMusicIds();
        items.clear();
        for (MusicInfo info : list) {
            if (info != null) {
                items.add(info.getMusicId());
            }
        }
        playList.clear();
        playList.addAll(list);
        // Writing the ids back is what makes the new order survive; only the id list is stored,
        // not the MusicInfo objects.
        CacheManager.getInstance().putList("my_music_list", items);
        return list.size();
    }

    public void addMusic(MusicInfo musicInfo) {
        // Duplicates are judged only against the saved ids: if the id is already saved, playList
        // is left untouched even when it lacks the song.
        List<Long> items = getSavedMusicIds();
        for (Long item : items) {
            if (item == musicInfo.getMusicId()) {
                return;
            }
        }
        items.add(musicInfo.getMusicId());
        playList.add(musicInfo);
        CacheManager.getInstance().putList("my_music_list", items);
    }

    /**
     * Moves the id to the front of the saved list, inserting it if it was absent, and moves the
     * matching playList entry to the front only if one exists.
     */
    public void promoteMusic(long musicId) {
        synchronized (playList) {
            List<Long> items = getSavedMusicIds();
            for (Long item : items) {
                if (item == musicId) {
                    // The item is a Long, so this removes by value, not by index; breaking right
                    // after avoids modifying the list during further iteration.
                    items.remove(item);
                    break;
                }
            }
            items.add(0, musicId);
            CacheManager.getInstance().putList("my_music_list", items);
            MusicInfo removedInfo = null;
            for (MusicInfo info : playList) {
                if (info != null && info.getMusicId() == musicId) {
                    // Removing inside the for-each is only possible because the loop breaks
                    // immediately afterwards.
                    playList.remove(info);
                    removedInfo = info;
                    break;
                }
            }
            if (removedInfo != null) {
                playList.add(0, removedInfo);
            }
        }
    }

    public int clearPlayList() {
        playList.clear();
        // Deletes the key instead of storing an empty list, so getSavedMusicIds will next try the
        // AppHelper fallback.
        CacheManager.getInstance().remove("my_music_list");
        return 0;
    }

    /**
     * Removes the first matching id from the saved list and the first matching playList entry; the
     * cache is rewritten only if the id was saved.
     */
    public void removeMusic(long musicId) {
        List<Long> items = getSavedMusicIds();
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == musicId) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // The index is an int, so this removes by position, unlike the value-based removal in
            // promoteMusic.
            items.remove(index);
            CacheManager.getInstance().putList("my_music_list", items);
        }
        for (MusicInfo info : playList) {
            if (info != null && info.getMusicId() == musicId) {
                playList.remove(info);
                break;
            }
        }
    }

    /**
     * Returns all audio files under a /StarChat/ path, newest first, each flagged starChat; an
     * absent resolver or a failed query yields an empty or partial list.
     */
    public List<MusicInfo> queryLocalMusic() {
        List<MusicInfo> musicInfos = new ArrayList<>();
        if (contentResolver == null) {
            return musicInfos;
        }
        Cursor cursor = null;
        try {
            // Base filter: audio rows whose file path contains "/StarChat/".
            String selection = mediaSelection + " AND _data like '%/StarChat/%'";
            if (FileHelper.Companion.isScopedStorage()) {
                projection = null;
                // This reads as audio AND (under /StarChat/ OR owned by this package), so only
                // audio rows match.
                selection = mediaSelection + " AND (_data like '%/StarChat/%'" + " or owner_package_name='" + BaseApplication.getInstance().getPackageName() + "')";
            }
            cursor = contentResolver.query(filesUri, projection, selection, null, sortOrder);
            if (null != cursor && cursor.moveToFirst()) {
                int titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                int albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                int artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                int pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                do {
                    // A column missing from the result gives index -1, so the field falls back to
                    // an empty string or 0 instead of reading a bad column.
                    String title = titleIndex == -1 ? "" : cursor.getString(titleIndex);
                    String album = albumIndex == -1 ? "" : cursor.getString(albumIndex);
                    long musicId = cursor.getLong(idIndex);
                    long size = sizeIndex == -1 ? 0 : cursor.getLong(sizeIndex);
                    String artist = artistIndex == -1 ? "" : cursor.getString(artistIndex);
                    String path = pathIndex == -1 ? "" : cursor.getString(pathIndex);
                    long duration = durationIndex == -1 ? 0 : cursor.getLong(durationIndex);
                    MusicInfo info = new MusicInfo(musicId, title);
                    info.setAlbum(album);
                    info.setSize(size);
                    info.setArtist(artist);
                    info.setPath(path);
                    info.setDuration(duration);
                    // source is left at 0 here, so isLocal() is false for these entries even
                    // though they are files on the device.
                    info.setStarChat(true);
                    musicInfos.add(info);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musicInfos;
    }

    /**
     * Linear scan that skips null entries; returns -1 when the id is not in playList.
     */
    public int indexOfMusic(long musicId) {
        for (int i = 0; i < playList.size(); i++) {
            MusicInfo musicInfo = playList.get(i);
            if (musicInfo != null && musicInfo.getMusicId() == musicId) {
                return i;
            }
        }
        return -1;
    }

    public MusicInfo getPreviousMusic(long musicId) {
        return findPreviousMusic(musicId, false);
    }

    /**
     * An id not in the list counts as index 0, so in order mode its previous song is the last one;
     * an empty list returns null.
     */
    public MusicInfo findPreviousMusic(long musicId, boolean shuffle) {
        synchronized (playList) {
            int size = playList.size();
            int index = indexOfMusic(musicId);
            if (index < 0) {
                index = 0;
            }
            if (playList.size() <= 0) {
                return null;
            }
            int nextIndex;
            if (shuffle) {
                // factor is in [0, 10), so factor * size spans ten times the list length before
                // the modulo brings it back into range; for size 4 and factor 7.3, 29.2 truncates
                // to 29 and 29 % 4 gives index 1.
                double factor = Math.random() * 10;
                nextIndex = (int) (factor * size) % size;
                // Stepping back one avoids replaying the current song; from index 0 this gives -1,
                // which the next check wraps to the last index.
                if (nextIndex == index) {
                    nextIndex = index - 1;
                }
                if (nextIndex < 0) {
                    nextIndex = size - 1;
                }
            } else {
                // For size 3 and current index 0, this gives -1, which wraps to index 2.
                nextIndex = index - 1;
                if (nextIndex < 0) {
                    nextIndex = size - 1;
                }
            }
            return playList.get(nextIndex);
        }
    }

    /**
     * @param scan     true: 扫描本地全部歌曲, false: 获取已保存过的歌曲
     */
    public void loadMusic(ResultCallback<List<MusicInfo>> listener, boolean scan) {
        // Both shared lists are cleared up front, so if listener is null or the query fails they
        // stay empty or partly filled.
        scannedMusic.clear();
        playList.clear();
        List<MusicInfo> scannedList = new ArrayList<>();
        List<Long> savedIds = getSavedMusicIds();
        // The saved ids are put into a map only for constant-time containsKey checks in the row
        // loop.
        Map<Long, Long> selection = new HashMap<>();
        for (Long musicId : savedIds) {
            selection.put(musicId, musicId);
        }
        Cursor cursor = null;
        if (FileHelper.Companion.isScopedStorage()) {
            projection = null;
        }
        // Under scoped storage the stored path is replaced by a content URI, and ownership by this
        // package also marks a song as starChat.
        boolean selfDir = FileHelper.Companion.isScopedStorage();
        String packageName = BaseApplication.getInstance().getPackageName();
        try {
            cursor = contentResolver.query(filesUri, projection, mediaSelection, null, sortOrder);
            if (null != cursor && cursor.moveToFirst()) {
                int titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                int albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                int artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                int pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                do {
                    String title = titleIndex == -1 ? "" : cursor.getString(titleIndex);
                    String album = albumIndex == -1 ? "" : cursor.getString(albumIndex);
                    long musicId = cursor.getLong(idIndex);
                    long size = sizeIndex == -1 ? 0 : cursor.getLong(sizeIndex);
                    String artist = artistIndex == -1 ? "" : cursor.getString(artistIndex);
                    String path = pathIndex == -1 ? "" : cursor.getString(pathIndex);
                    long duration = durationIndex == -1 ? 0 : cursor.getLong(durationIndex);

                    // Only rows whose display name contains ".mp3" are kept at all; other audio
                    // rows are skipped entirely.
                    if (title != null && title.contains(".mp3")) {
                        MusicInfo info = new MusicInfo(musicId, title);
                        info.setAlbum(album);
                        info.setSize(size);
                        info.setArtist(artist);
                        info.setPath(path);
                        info.setDuration(duration);
                        // Rows that are saved or lie under /StarChat/ become local (source 1) and
                        // are candidates for playList via scannedList.
                        if (selection.containsKey(musicId) || path.contains("/StarChat/")) {
                            info.setSource(1);
                            if (path.contains("/StarChat/")) {
                                info.setStarChat(true);
                                info.setAlbum("");
                                info.setArtist("");
                            }
                            if (selfDir) {
                                // Gives a URI of the form filesUri/id, which stays usable when raw
                                // file paths cannot be opened.
                                info.setPath(ContentUris.withAppendedId(filesUri, musicId).toString());
                                int ownerPackageNameIndex = cursor.getColumnIndex("owner_package_name");
                                if (ownerPackageNameIndex >= 0 && packageName.equals(cursor.getString(ownerPackageNameIndex))) {
                                    info.setStarChat(true);
                                    info.setAlbum("");
                                    info.setArtist("");
                                }
                            }
                            scannedList.add(info);
                        }

                        scannedMusic.add(info);
                        // Overwritten on each kept row, so after the loop it holds the id of the
                        // last, oldest-modified ".mp3" row.
                        lastMusicId = musicId;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (listener != null) {
            if (scan) {
                listener.onResult(scannedMusic);
            } else {
                // Builds playList in saved-id order: for each saved id the iterator restarts at
                // the head of scannedList, and a matched entry is removed. For saved ids [5, 3]
                // and scannedList ids [3, 5, 9], playList becomes [5, 3] and scannedList keeps
                // [9].
                Iterator<MusicInfo> iterator = scannedList.iterator();
                for (Long musicId : savedIds) {
                    while (iterator.hasNext()) {
                        MusicInfo info = iterator.next();
                        if (info != null && info.getMusicId() == musicId) {
                            playList.add(info);
                            iterator.remove();
                            break;
                        }
                    }
                    iterator = scannedList.iterator();
                }
                if (scannedList.size() > 0) {
                    for (MusicInfo info : scannedList) {
                        if (!scannedMusic.contains(info)) {
                            scannedMusic.add(info);
                        }
                    }
                }
                listener.onResult(playList);
            }
        }
    }

    /**
     * Looks for display names that start with the title and returns the id of the newest one
     * containing ".mp3"; if none is found or the query fails, lastMusicId is returned.
     */
    public long findMusicId(MusicInfo musicInfo) {
        String mediaSelection = MusicLoader.this.mediaSelection + " AND _display_name like ?";
        // The title is passed as a bound argument rather than spliced into the SQL, with % making
        // it a prefix match.
        String[] selectionArgs = new String[]{musicInfo.title + "%"};
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(filesUri, projection, mediaSelection, selectionArgs, sortOrder);
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    int titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                    String title = titleIndex == -1 ? "" : cursor.getString(titleIndex);
                    int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    long musicId = idIndex == -1 ? 0 : cursor.getLong(idIndex);
                    if (title != null && title.contains(".mp3")) {
                        return musicId;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lastMusicId;
    }

    public List<MusicInfo> getScannedMusic() {
        return scannedMusic;
    }

    @SuppressWarnings("unchecked")
    public List<Long> getSavedMusicIds() {
        List<Long> mItems;
        try {
            mItems = CacheManager.getInstance().getList("my_music_list", Long.class);
            if (mItems == null) {
                mItems = GsonUtils.createGson().fromJson(AppHelper.getString("my_music_list", "[]"),
                        new TypeToken<List<Long>>() {
                        }.getType());
            }
        } catch (Exception ignored) {
            mItems = new ArrayList<>();
        }
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        return mItems;
    }

    public List<MusicInfo> getPlayList() {
        return playList;
    }

    public MusicInfo getNextMusic(long musicId) {
        return findNextMusic(musicId, false);
    }

    /**
     * An unknown id counts as index 0, so in order mode the next song is index 1, or index 0 for a
     * one-song list; an empty list returns null.
     */
    public MusicInfo findNextMusic(long musicId, boolean shuffle) {
        synchronized (playList) {
            int size = playList.size();
            int index = indexOfMusic(musicId);
            if (index < 0) {
                index = 0;
            }
            if (playList.size() <= 0) {
                return null;
            }
            int nextIndex;
            if (shuffle) {
                double factor = Math.random() * 10;
                nextIndex = (int) (factor * size) % size;
                // Stepping forward one avoids replaying the current song; past the end it wraps to
                // index 0.
                if (nextIndex == index) {
                    nextIndex = index + 1;
                }
                if (nextIndex >= size) {
                    nextIndex = 0;
                }
            } else {
                // size is reduced to the last valid index; for size 3 and current index 2, index
                // becomes 3, which is greater than 2, so the result wraps to 0.
                index++;
                size--;
                nextIndex = index > size ? 0 : index;
            }
            return playList.get(nextIndex);
        }
    }
}
