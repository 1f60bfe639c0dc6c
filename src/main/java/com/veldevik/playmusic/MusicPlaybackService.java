/*
 * A bound service whose binder holds the playback logic. The queue is a list of one-element id
 * arrays, and pos indexes the current item. order keeps a shuffled arrangement of the same arrays
 * while shuffle is on, and history records an array each time its track starts from STOPPED. Track
 * details come from the audio table through the content resolver. At most one MediaPlayer exists
 * at a time; it is released before each new open and when the service is destroyed. Each public
 * binder method is synchronized on the binder, so queue edits and player calls from clients do not
 * interleave.
 */
package com.veldevik.playmusic;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import com.veldevik.filemanager.data.DataStructures$AudioColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Plays the tracks of the app's audio table. Clients bind to it and drive it through
 * IMusicPlaybackService; the queue holds audio ids, one MediaPlayer plays the open track.
 */
public class MusicPlaybackService extends Service {
    public static final int NOW = 1;
    public static final int NEXT = 2;
    public static final int LAST = 3;

    public static final int SHUFFLE_NONE = 0;
    public static final int SHUFFLE_ON = 1;

    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_CURRENT = 1;
    public static final int REPEAT_ALL = 2;

    public static final int STOPPED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;

    /**
     * Step for skipForward and skipBackward, in milliseconds.
     */
    private static final long SKIP_MS = 10000;

    // Each queue item is its own one-element array, so that an item keeps its identity (and its
    // history) while the queue is edited; ArrayList.indexOf finds it by identity.
    private final List<long[]> queue = new ArrayList<long[]>();
    // The shuffled play order, kept only while shuffle is on.
    private final List<long[]> order = new ArrayList<long[]>();
    // The queue items in the order they started.
    private final List<long[]> history = new ArrayList<long[]>();
    /**
     * Index into queue of the current item; -1 when there is none.
     */
    private int pos = -1;

    private MediaPlayer player;
    /**
     * Stays -1 when the open track was opened by a path that has no audio row.
     */
    private long audioId = -1;
    private String path;
    private String title;
    private String album;
    private String singer;
    /**
     * -1 until a track is prepared; after that, the track length in ms, which is also the upper
     * bound for seeks.
     */
    private long duration = -1;
    private int state = STOPPED;

    private int shuffleMode = SHUFFLE_NONE;
    private int repeatMode = REPEAT_NONE;
    private int volume = 100;
    private boolean muted;
    /**
     * 0 after a successful open. Otherwise it holds the error code the player reported, or
     * MEDIA_ERROR_IO when opening failed.
     */
    private int errorCode;
    private int bufferPercent;

    private final IMusicPlaybackService$Stub binder = new IMusicPlaybackService$Stub() {
        /**
         * Opens a track in the player, not started: by its audio id, else by its path.
         */
        private void open(long id, String trackPath) {
            releasePlayer();
            // A non-negative id looks the row up by _id, otherwise by path. A path with no row
            // still plays, only without title, album or artist.
            String[] row = id >= 0 ? audioRow("_id=?", String.valueOf(id)) : audioRow("path=?", trackPath);
            audioId = row != null ? Long.parseLong(row[0]) : -1;
            path = row != null ? row[1] : trackPath;
            title = row != null ? row[2] : null;
            album = row != null ? row[3] : null;
            singer = row != null ? row[4] : null;
            state = STOPPED;
            duration = -1;
            player = new MediaPlayer();
            // On completion, the fastForward rules apply: repeat current replays the track, and
            // otherwise next moves on, stopping at the end unless repeat is all.
            player.setOnCompletionListener(mp -> fastForward());
            // Returning true marks the error as handled, so the player does not also call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                errorCode = what;
                return true;
            });
            player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
            try {
                player.setDataSource(path);
                // prepare blocks until the file is ready. The track is opened but not started, so
                // state stays STOPPED.
                player.prepare();
                duration = player.getDuration();
                bufferPercent = 100;
                errorCode = 0;
                applyVolume();
            } catch (Exception e) {
                // A missing or unreadable file, or no path at all
                errorCode = MediaPlayer.MEDIA_ERROR_IO;
                // After a failure, player is null again while path keeps the requested path, so a
                // later play tries to reopen it.
                releasePlayer();
            }
        }

        /**
         * Makes queue item index current and opens it, playing it when asked.
         */
        private void select(int index, boolean start) {
            pos = index;
            // Opens the item by its id. State becomes STOPPED, so a following play records the
            // item in history.
            open(queue.get(index)[0], null);
            if (start) {
                play();
            }
        }

        private void insert(int index, long[] ids) {
            List<long[]> items = new ArrayList<long[]>();
            for (long id : ids) {
                items.add(new long[] {id});
            }
            queue.addAll(index, items);
            // Inserting at or before the current item shifts it right by the number of new items;
            // for example, with pos 2, inserting 3 ids at 1 moves pos to 5.
            if (index <= pos) {
                pos += items.size();
            }
            if (shuffleMode == SHUFFLE_ON) {
                // New items go to the end of the shuffled order, so they play after the items
                // already ordered.
                order.addAll(items);
            }
        }

        /**
         * Runs an edit that reorders the queue, keeping the current item current.
         */
        private void keepCurrent(Runnable edit) {
            // The current array is found again by identity after the edit. With no current item,
            // indexOf(null) gives -1, so pos stays -1.
            long[] current = pos >= 0 ? queue.get(pos) : null;
            edit.run();
            pos = queue.indexOf(current);
        }

        private boolean inQueue(int index) {
            return index >= 0 && index < queue.size();
        }

        private void applyVolume() {
            if (player != null) {
                // The stored volume runs 0..100 and is scaled to the player's 0..1 range. Muting
                // applies 0 without changing the stored level.
                float level = muted ? 0f : volume / 100f;
                player.setVolume(level, level);
            }
        }

        @Override
        public synchronized void play() {
            // With no player, it reopens the last path, or else the current queue item. If neither
            // opens, nothing plays.
            if (player == null) {
                if (path != null) {
                    open(audioId, path);
                } else if (inQueue(pos)) {
                    open(queue.get(pos)[0], null);
                }
                if (player == null) {
                    return;
                }
            }
            // Only a start from STOPPED of the track that matches the current queue item enters
            // history, so resuming after a pause adds nothing.
            if (state == STOPPED && inQueue(pos) && queue.get(pos)[0] == audioId) {
                history.add(queue.get(pos));
            }
            player.start();
            state = PLAYING;
        }

        @Override
        public synchronized void pause() {
            // Ignored unless playing, so a stopped track stays STOPPED.
            if (state == PLAYING) {
                player.pause();
                state = PAUSED;
            }
        }

        @Override
        public synchronized void openFile(String trackPath) {
            // Opens by path without touching the queue or pos; the track plays only after a call
            // to play.
            open(-1, trackPath);
        }

        @Override
        public synchronized void enqueueNames(String[] names, int action) {
            List<Long> ids = new ArrayList<Long>();
            // Paths without an audio row are dropped; the rest are enqueued in the given order.
            for (String name : names) {
                String[] row = audioRow("path=?", name);
                if (row != null) {
                    ids.add(Long.parseLong(row[0]));
                }
            }
            long[] idArray = new long[ids.size()];
            for (int i = 0; i < idArray.length; i++) {
                idArray[i] = ids.get(i);
            }
            enqueueIds(idArray, action);
        }

        @Override
        public synchronized void enqueueIds(long[] ids, int action) {
            if (ids.length == 0) {
                return;
            }
            boolean wasEmpty = queue.isEmpty();
            // NOW and NEXT insert right after the current item, which is index 0 when pos is -1.
            // LAST, or any other action, appends.
            int index = action == NOW || action == NEXT ? pos + 1 : queue.size();
            insert(index, ids);
            // NOW starts the first inserted item. Otherwise, a queue that was empty gets its first
            // item opened but not started.
            if (action == NOW) {
                select(index, true);
            } else if (wasEmpty) {
                select(0, false);
            }
        }

        @Override
        public synchronized int getQueuePosition() {
            return pos;
        }

        @Override
        public synchronized boolean isPlaying() {
            return state == PLAYING;
        }

        @Override
        public synchronized void stop() {
            if (player != null) {
                // The player is released after stopping, so the next play reopens the track.
                player.stop();
                releasePlayer();
            }
            state = STOPPED;
        }

        @Override
        public synchronized void next() {
            // At the end of the play order without repeat all, next stops; prev in the same case
            // leaves playback as it is.
            int index = findQueueIndex(pos, 1);
            if (index == -1) {
                stop();
            } else {
                select(index, true);
            }
        }

        @Override
        public synchronized void prev() {
            int index = findQueueIndex(pos, -1);
            if (index != -1) {
                select(index, true);
            }
        }

        @Override
        public synchronized void skipForward() {
            seekTo(getPosition() + SKIP_MS);
        }

        @Override
        public synchronized void skipBackward() {
            seekTo(getPosition() - SKIP_MS);
        }

        @Override
        public synchronized void toggleShuffle() {
            setShuffleMode(shuffleMode == SHUFFLE_ON ? SHUFFLE_NONE : SHUFFLE_ON);
        }

        @Override
        public synchronized void toggleRepeat() {
            // Cycles none, then all, then current, then none again.
            setRepeatMode(repeatMode == REPEAT_NONE ? REPEAT_ALL : repeatMode == REPEAT_ALL ? REPEAT_CURRENT : REPEAT_NONE);
        }

        @Override
        public synchronized long getAudioId() {
            return audioId;
        }

        @Override
        public synchronized long getPosition() {
            // -1 when no track is open, and 0 when a path is set but the player is closed.
            return path == null ? -1 : player == null ? 0 : player.getCurrentPosition();
        }

        @Override
        public synchronized long seekTo(long ms) {
            if (player == null) {
                return getPosition();
            }
            // Clamped to 0..duration; for example, skipping forward 10 s at 175 s of a 180 s track
            // seeks to 180000.
            long reached = Math.max(0, Math.min(ms, duration));
            player.seekTo((int) reached);
            return reached;
        }

        @Override
        public synchronized String getTrackName() {
            // Falls back to the file name when the row has no title, so /music/a.mp3 gives a.mp3.
            return title != null || path == null ? title : new File(path).getName();
        }

        @Override
        public synchronized String getAlbumName() {
            return album;
        }

        @Override
        public synchronized long getAlbumId() {
            // The smallest audio id sharing this album serves as the album id.
            return firstAudioId("album", album);
        }

        @Override
        public synchronized String getArtistName() {
            return singer;
        }

        @Override
        public synchronized long getArtistId() {
            return firstAudioId("singer", singer);
        }

        @Override
        public synchronized String getAlbumArtPath() {
            // Picks the first .jpg or .png name, matched case-insensitively, in sorted name order
            // within the track's folder. Returns null when the folder cannot be listed or holds no
            // such file.
            File folder = path == null ? null : new File(path).getAbsoluteFile().getParentFile();
            String[] names = folder == null ? null : folder.list();
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    String lower = name.toLowerCase();
                    if (lower.endsWith(".jpg") || lower.endsWith(".png")) {
                        return new File(folder, name).getPath();
                    }
                }
            }
            return null;
        }

        @Override
        public synchronized void insertIds(long[] ids, int index) {
            // The index is clamped into 0..size, so out-of-range values insert at the start or the
            // end.
            insert(Math.max(0, Math.min(index, queue.size())), ids);
        }

        @Override
        public synchronized long[] getQueueIds() {
            long[] ids = new long[queue.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = queue.get(i)[0];
            }
            return ids;
        }

        @Override
        public synchronized void moveItem(int from, int to) {
            if (inQueue(from) && inQueue(to)) {
                // remove returns the moved array, and add puts it back at position to in the
                // shortened list; keepCurrent then relocates pos.
                keepCurrent(() -> queue.add(to, queue.remove(from)));
            }
        }

        @Override
        public synchronized void removeAt(int index) {
            if (!inQueue(index)) {
                return;
            }
            long[] item = queue.remove(index);
            // The removed array also leaves order and history, which hold the same arrays;
            // removeIf compares by identity.
            order.remove(item);
            history.removeIf(started -> started == item);
            // Removing an item before the current one shifts pos left. Removing the current item
            // opens the item that moved into its place, playing it only if playback was on. If it
            // was the last item, playback stops and pos is cleared.
            if (index < pos) {
                pos--;
            } else if (index == pos) {
                if (index < queue.size()) {
                    select(index, state == PLAYING);
                } else {
                    stop();
                    pos = -1;
                }
            }
        }

        @Override
        public synchronized void removeById(long trackId) {
            // Walks backwards so that removeAt's shifting does not skip later entries with the
            // same id.
            for (int i = queue.size() - 1; i >= 0; i--) {
                if (queue.get(i)[0] == trackId) {
                    removeAt(i);
                }
            }
        }

        @Override
        public synchronized String getDataPath() {
            return path;
        }

        @Override
        public synchronized long getDuration() {
            return path == null ? -1 : duration;
        }

        @Override
        public synchronized Uri getArtUri() {
            String art = getAlbumArtPath();
            return art == null ? null : Uri.fromFile(new File(art));
        }

        @Override
        public synchronized String[] getQueueNames() {
            String[] names = new String[queue.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = getNameAt(i);
            }
            return names;
        }

        @Override
        public synchronized int getRepeatMode() {
            return repeatMode;
        }

        @Override
        public synchronized int getShuffleMode() {
            return shuffleMode;
        }

        @Override
        public synchronized long getQueueIdAt(int index) {
            return inQueue(index) ? queue.get(index)[0] : -1;
        }

        @Override
        public synchronized void setShuffleMode(int mode) {
            // Turning shuffle on builds a fresh random order of all queue arrays and moves the
            // current one to the front, so play continues from it. Turning shuffle off leaves
            // order unused.
            if (mode == SHUFFLE_ON && shuffleMode != SHUFFLE_ON) {
                order.clear();
                order.addAll(queue);
                Collections.shuffle(order);
                if (inQueue(pos)) {
                    order.remove(queue.get(pos));
                    order.add(0, queue.get(pos));
                }
            }
            // Mode values other than SHUFFLE_ON and SHUFFLE_NONE are ignored.
            if (mode == SHUFFLE_ON || mode == SHUFFLE_NONE) {
                shuffleMode = mode;
            }
        }

        @Override
        public synchronized int getSessionId() {
            return player == null ? 0 : player.getAudioSessionId();
        }

        @Override
        public synchronized int findQueueIndex(int index, int direction) {
            // Finds index in the play order and steps one place; a direction not above zero steps
            // back. Past either end it returns -1, or wraps around when repeat is all. For
            // example, with order [2,0,1], index 1 stepping forward: position 2 becomes 3, wraps
            // to 0, and gives 2.
            int[] playOrder = getQueueOrder();
            int at = -1;
            for (int i = 0; i < playOrder.length; i++) {
                if (playOrder[i] == index) {
                    at = i;
                }
            }
            if (at == -1) {
                return -1;
            }
            at += direction > 0 ? 1 : -1;
            if (at < 0 || at >= playOrder.length) {
                if (repeatMode != REPEAT_ALL) {
                    return -1;
                }
                at = (at + playOrder.length) % playOrder.length;
            }
            return playOrder[at];
        }

        @Override
        public synchronized int indexOfId(long id) {
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i)[0] == id) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public synchronized void setRepeatMode(int mode) {
            if (mode == REPEAT_NONE || mode == REPEAT_CURRENT || mode == REPEAT_ALL) {
                repeatMode = mode;
            }
        }

        @Override
        public synchronized int getBufferPercent() {
            return bufferPercent;
        }

        @Override
        public synchronized int getErrorCode() {
            return errorCode;
        }

        @Override
        public synchronized int getPlayerState() {
            return state;
        }

        @Override
        public synchronized void configureTrack(long id, boolean fromBg) {
            // From the background the track is only selected; otherwise it also starts.
            if (fromBg) {
                selectTrackId(id);
            } else {
                playId(id);
            }
        }

        @Override
        public synchronized void reload() {
            if (path == null) {
                return;
            }
            // Reopens the current path, then restores the position and the earlier state. open
            // leaves state STOPPED, so state is set back explicitly, and history is untouched
            // because play is not called.
            long position = getPosition();
            int wasState = state;
            open(audioId, path);
            if (player != null) {
                seekTo(position);
                if (wasState == PLAYING) {
                    player.start();
                }
                state = wasState;
            }
        }

        @Override
        public synchronized long getCurrentPosition() {
            return getPosition();
        }

        @Override
        public synchronized void resume() {
            if (state == PAUSED) {
                play();
            }
        }

        @Override
        public synchronized void rewindTrack() {
            seekTo(0);
        }

        @Override
        public synchronized void fastForward() {
            // Repeat current restarts the track through stop and play, which adds another history
            // entry.
            if (repeatMode == REPEAT_CURRENT && path != null) {
                stop();
                play();
            } else {
                next();
            }
        }

        @Override
        public synchronized void playId(long id) {
            selectTrackId(id);
            play();
        }

        @Override
        public synchronized void selectTrackId(long id) {
            // An id not yet queued is appended first; the first queue item with that id is then
            // selected without starting.
            if (indexOfId(id) == -1) {
                insert(queue.size(), new long[] {id});
            }
            select(indexOfId(id), false);
        }

        @Override
        public synchronized boolean isIdQueued(long id) {
            return indexOfId(id) != -1;
        }

        @Override
        public synchronized boolean hasNext() {
            return findQueueIndex(pos, 1) != -1;
        }

        @Override
        public synchronized int getQueueSize() {
            return queue.size();
        }

        @Override
        public synchronized int[] getQueueOrder() {
            int[] playOrder = new int[queue.size()];
            for (int i = 0; i < playOrder.length; i++) {
                // Without shuffle, the play order is the queue order 0..size-1. With shuffle, each
                // shuffled array is mapped back to its queue index.
                playOrder[i] = shuffleMode == SHUFFLE_ON ? queue.indexOf(order.get(i)) : i;
            }
            return playOrder;
        }

        @Override
        public synchronized void swapItems(int index1, int index2) {
            if (inQueue(index1) && inQueue(index2)) {
                keepCurrent(() -> Collections.swap(queue, index1, index2));
            }
        }

        @Override
        public synchronized int getItemFlags(int index) {
            if (!inQueue(index)) {
                return 0;
            }
            // Bit 1 marks the current item, bit 2 an item that has started at least once, and bit
            // 4 the item that would play next.
            return (index == pos ? 1 : 0) | (history.contains(queue.get(index)) ? 2 : 0)
                    | (findQueueIndex(pos, 1) == index ? 4 : 0);
        }

        @Override
        public synchronized int getStatusAt(int index) {
            String name = getNameAt(index);
            // 1 when the item's stored path exists as a file; 0 otherwise, or for an index out of
            // range.
            return name != null && new File(name).exists() ? 1 : 0;
        }

        @Override
        public synchronized int[] getHistoryAt(int index) {
            // Returns the queue indexes of history entries from position index onwards, with index
            // clamped; a history of 5 with index 3 gives the last 2.
            int from = Math.max(0, Math.min(index, history.size()));
            int[] indexes = new int[history.size() - from];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = queue.indexOf(history.get(from + i));
            }
            return indexes;
        }

        @Override
        public synchronized int getCountFor(int index) {
            // Counts identity matches, so two queue items with the same id are counted separately;
            // an index out of range counts nothing.
            long[] item = inQueue(index) ? queue.get(index) : null;
            int count = 0;
            for (long[] started : history) {
                if (started == item) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public synchronized int getTotalCount() {
            return history.size();
        }

        @Override
        public synchronized void setVolumeLevel(int level) {
            // Clamped to 0..100, so 150 becomes 100.
            volume = Math.max(0, Math.min(level, 100));
            applyVolume();
        }

        @Override
        public synchronized int getVolumeLevel() {
            return volume;
        }

        @Override
        public synchronized String getNameAt(int index) {
            String[] row = inQueue(index) ? audioRow("_id=?", String.valueOf(queue.get(index)[0])) : null;
            return row == null ? null : row[1];
        }

        @Override
        public synchronized int setMuteFlag(boolean flag) {
            muted = flag;
            applyVolume();
            // Returns the level actually applied, which is 0 while muted.
            return muted ? 0 : volume;
        }

        @Override
        public synchronized void clearQueue() {
            // Stops first so the player is released, then clears queue, order and history
            // together, since they share the same arrays.
            stop();
            queue.clear();
            order.clear();
            history.clear();
            pos = -1;
        }

        @Override
        public synchronized void shutdown() {
            stop();
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns the same binder, so all clients share one queue and one player.
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases the player when the service ends.
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The audio row matching selection: _id, path, title, album, singer; null when there is none.
     */
    private String[] audioRow(String selection, String arg) {
        // The five columns are read as strings in a fixed order, and only the first matching row
        // is used; try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(DataStructures$AudioColumns.contentUri3,
                new String[] {"_id", "path", "title", "album", "singer"}, selection, new String[] {arg}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String[] row = new String[5];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            return row;
        }
    }

    /**
     * The smallest audio id whose column holds value; -1 when value is unknown.
     */
    private long firstAudioId(String column, String value) {
        if (value == null) {
            return -1;
        }
        try (Cursor cursor = getContentResolver().query(DataStructures$AudioColumns.contentUri3,
                new String[] {"MIN(_id)"}, column + "=?", new String[] {value}, null)) {
            // MIN over no rows yields one row holding NULL, which maps to -1.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1;
        }
    }
}
