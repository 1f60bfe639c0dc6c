/*
 * Creates MusicPlaybackService under Robolectric and drives it through IMusicPlaybackService. The
 * interface comes either from asInterface on the binder or from an explicit
 * IMusicPlaybackService$Stub$Proxy. Each track is an empty .mp3 file registered with
 * ShadowMediaPlayer for a fixed duration and inserted into the audio table, and the row ids
 * returned by the inserts make up the play queue. The bind method runs before every test, so each
 * test starts with a new service and an empty queue.
 */
package com.veldevik.playmusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.veldevik.filemanager.data.DataStructures$AudioColumns;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private IBinder binder;
    private IMusicPlaybackService music;

    @Before
    public void bind() {
        // onBind is called directly on the created service, so no ServiceConnection is involved.
        binder = Robolectric.buildService(MusicPlaybackService.class).create().get().onBind(new Intent());
        music = IMusicPlaybackService$Stub.asInterface(binder);
    }

    /**
     * addMediaInfo gives the empty file a duration of ms and a preparation delay of 0, so the
     * shadow player can prepare it at once. The return value is the row id parsed from the insert
     * URI.
     */
    private long track(String name, String singer, int ms) throws IOException {
        File file = folder.newFile(name + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        ContentValues values = new ContentValues();
        values.put("path", file.getPath());
        values.put("title", name);
        values.put("album", "Album");
        values.put("singer", singer);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(DataStructures$AudioColumns.contentUri3, values));
    }

    /**
     * Creates count tracks named t0 onward, 1000 ms each, and appends them with LAST, so ids[i]
     * sits at queue index i.
     */
    private long[] tracks(int count) throws Exception {
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = track("t" + i, "Singer", 1000);
        }
        music.enqueueIds(ids, MusicPlaybackService.LAST);
        return ids;
    }

    @Test
    public void boundClientPlaysQueuedTracks() throws Exception {
        // asInterface returned the binder object itself, so calls in this test go straight to the
        // service without parceling.
        assertSame(binder, music);
        long first = track("Alpha", "Ann", 3000);
        long second = track("Beta", "Bob", 5000);
        music.enqueueIds(new long[] {first, second}, MusicPlaybackService.LAST);
        music.play();
        assertTrue(music.isPlaying());
        assertEquals("Alpha", music.getTrackName());
        assertEquals("Ann", music.getArtistName());
        assertEquals(3000, music.getDuration());
        // Both tracks share the album "Album". The artist id here and the album id after next are
        // both expected to equal the first track's row id.
        assertEquals(first, music.getArtistId());

        music.next();
        assertEquals(second, music.getAudioId());
        assertEquals("Beta", music.getTrackName());
        assertEquals(MusicPlaybackService.PLAYING, music.getPlayerState());
        assertEquals(first, music.getAlbumId());
    }

    @Test
    public void proxyCarriesArgumentsAndResults() throws Exception {
        // An AIDL proxy sends each call through a Parcel transaction, so this test also checks
        // that arguments and results survive marshalling.
        IMusicPlaybackService remote = new IMusicPlaybackService$Stub$Proxy(binder);
        long first = track("Alpha", "Ann", 3000);
        long second = track("Beta", "Bob", 5000);
        // The cover sits in the same folder as the tracks, and getArtUri is expected to be its
        // file URI.
        File cover = folder.newFile("cover.jpg");
        remote.enqueueIds(new long[] {first, second}, MusicPlaybackService.LAST);
        // Queue names are the stored file paths, not the titles.
        assertArrayEquals(new String[] {folder.getRoot() + "/Alpha.mp3", folder.getRoot() + "/Beta.mp3"},
                remote.getQueueNames());

        // With true, the service moves to the track's index without playing. With false, it moves
        // there and plays.
        remote.configureTrack(second, true);
        assertEquals(1, remote.getQueuePosition());
        assertFalse(remote.isPlaying());
        remote.configureTrack(first, false);
        assertEquals(0, remote.getQueuePosition());
        assertTrue(remote.isPlaying());
        assertEquals(Uri.fromFile(cover), remote.getArtUri());
    }

    @Test
    public void queueEditsKeepTheCurrentTrack() throws Exception {
        // Trace: the queue is [0,1,2] with current index 1. Inserting id2 at 0 gives [2,0,1,2]
        // with current 2. Moving index 2 to 0 gives [1,2,0,2] with current 0. Swapping 0 and 3
        // gives [2,2,0,1] with current 3. Removing index 0 gives [2,0,1] with current 2, still
        // ids[1].
        long[] ids = tracks(3);
        music.selectTrackId(ids[1]);
        music.insertIds(new long[] {ids[2]}, 0);
        assertEquals(2, music.getQueuePosition());
        music.moveItem(2, 0);
        assertEquals(0, music.getQueuePosition());
        music.swapItems(0, 3);
        assertEquals(3, music.getQueuePosition());
        music.removeAt(0);
        assertEquals(2, music.getQueuePosition());
        assertEquals(ids[1], music.getAudioId());
        assertArrayEquals(new long[] {ids[2], ids[0], ids[1]}, music.getQueueIds());

        // Removing the current track makes the next one current; with none left, playback stops.
        music.selectTrackId(ids[0]);
        music.play();
        // The queue [2,0,1] with current index 1 becomes [2,1], and ids[1] is now at index 1 and
        // still playing. The next removal leaves [2], with no track after the removed one.
        music.removeAt(1);
        assertEquals(ids[1], music.getAudioId());
        assertTrue(music.isPlaying());
        music.removeAt(1);
        assertEquals(-1, music.getQueuePosition());
        assertFalse(music.isPlaying());
    }

    @Test
    public void nextAndPrevAtTheEndsFollowTheRepeatMode() throws Exception {
        long[] ids = tracks(2);
        // With repeat off, prev at index 0 stays at 0, and a second next at the last index stays
        // at 1 and stops playback.
        music.prev();
        assertEquals(0, music.getQueuePosition());
        music.next();
        music.next();
        assertEquals(1, music.getQueuePosition());
        assertFalse(music.isPlaying());

        music.toggleRepeat();
        assertEquals(MusicPlaybackService.REPEAT_ALL, music.getRepeatMode());
        // Under REPEAT_ALL, next wraps from index 1 to 0 and prev wraps from 0 back to 1.
        music.next();
        assertEquals(ids[0], music.getAudioId());
        music.prev();
        assertEquals(ids[1], music.getAudioId());

        // A completed track goes on as next, or plays again with REPEAT_CURRENT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ids[0], music.getAudioId());
        music.setRepeatMode(MusicPlaybackService.REPEAT_CURRENT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ids[0], music.getAudioId());
        assertTrue(music.isPlaying());
        assertEquals(3, music.getCountFor(0));
        assertArrayEquals(new int[] {0, 0}, music.getHistoryAt(3));
    }

    @Test
    public void shuffleStartsAtTheCurrentTrack() throws Exception {
        long[] ids = tracks(6);
        music.selectTrackId(ids[3]);
        music.toggleShuffle();
        int[] order = music.getQueueOrder();
        assertEquals(3, order[0]);
        // Sorting the order checks that each index 0 to 5 appears exactly once.
        Arrays.sort(order);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, order);
        music.toggleShuffle();
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, music.getQueueOrder());
    }

    @Test
    public void unreadableFileGivesAnIoError() throws Exception {
        String missing = folder.getRoot() + "/missing.mp3";
        // addException makes setDataSource throw for this path, which never exists as a file. A
        // later successful enqueue is expected to reset the error code to 0.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("missing"));
        music.openFile(missing);
        assertEquals(MediaPlayer.MEDIA_ERROR_IO, music.getErrorCode());
        tracks(1);
        assertEquals(0, music.getErrorCode());
    }

    @Test
    public void volumeIsClampedAndMuteKeepsTheLevel() throws Exception {
        // The level is kept in 0 to 100, so 150 reads back as 100 and -5 as 0. setMuteFlag is
        // expected to return 0 when muting and 40 when unmuting, while getVolumeLevel keeps
        // reporting 40.
        music.setVolumeLevel(150);
        assertEquals(100, music.getVolumeLevel());
        music.setVolumeLevel(-5);
        assertEquals(0, music.getVolumeLevel());
        music.setVolumeLevel(40);
        assertEquals(0, music.setMuteFlag(true));
        assertEquals(40, music.getVolumeLevel());
        assertEquals(40, music.setMuteFlag(false));
    }
}
