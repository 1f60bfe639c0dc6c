/*
 * Declares what a client can ask of the playback service: transport commands, queue editing and
 * queries, track metadata, and mode and volume settings. Each method throws RemoteException,
 * because a caller may hold a Proxy whose transaction fails. The Proxy implements this contract in
 * full, and the Stub leaves every method to a subclass.
 */
package com.veldevik.playmusic;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Extending IInterface adds asBinder. The Proxy answers it with the binder it wraps, and the Stub
 * answers with itself.
 */
public interface IMusicPlaybackService extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    /**
     * A null path is allowed through the transport, because the Proxy writes it as a null string.
     */
    void openFile(String path) throws RemoteException;

    void enqueueNames(String[] names, int action) throws RemoteException;

    void enqueueIds(long[] ids, int action) throws RemoteException;

    int getQueuePosition() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void stop() throws RemoteException;

    void next() throws RemoteException;

    void prev() throws RemoteException;

    void skipForward() throws RemoteException;

    void skipBackward() throws RemoteException;

    void toggleShuffle() throws RemoteException;

    void toggleRepeat() throws RemoteException;

    long getAudioId() throws RemoteException;

    long getPosition() throws RemoteException;

    /**
     * Takes one long and returns another. The returned value is whatever the implementation
     * produces, sent back after the exception header.
     */
    long seekTo(long pos) throws RemoteException;

    String getTrackName() throws RemoteException;

    String getAlbumName() throws RemoteException;

    /**
     * Declared before getArtistName but carried under code 21, against getArtistName's 20.
     * Declaration order in this interface has no effect on the codes, which are fixed in the Proxy
     * and the Stub.
     */
    long getAlbumId() throws RemoteException;

    String getArtistName() throws RemoteException;

    long getArtistId() throws RemoteException;

    String getAlbumArtPath() throws RemoteException;

    void insertIds(long[] ids, int action) throws RemoteException;

    long[] getQueueIds() throws RemoteException;

    void moveItem(int index, int action) throws RemoteException;

    void removeAt(int pos) throws RemoteException;

    void removeById(long trackId) throws RemoteException;

    String getDataPath() throws RemoteException;

    long getDuration() throws RemoteException;

    /**
     * The only method whose result is a Parcelable. It may be null, which travels as a 0 marker
     * with no Uri bytes after it.
     */
    Uri getArtUri() throws RemoteException;

    String[] getQueueNames() throws RemoteException;

    int getRepeatMode() throws RemoteException;

    int getShuffleMode() throws RemoteException;

    long getQueueIdAt(int index) throws RemoteException;

    void setShuffleMode(int shufflemode) throws RemoteException;

    int getSessionId() throws RemoteException;

    int findQueueIndex(int index, int direction) throws RemoteException;

    int indexOfId(long id) throws RemoteException;

    void setRepeatMode(int repeatmode) throws RemoteException;

    int getBufferPercent() throws RemoteException;

    int getErrorCode() throws RemoteException;

    int getPlayerState() throws RemoteException;

    /**
     * The boolean travels as the int 1 or 0 after the long.
     */
    void configureTrack(long id, boolean fromBg) throws RemoteException;

    void reload() throws RemoteException;

    long getCurrentPosition() throws RemoteException;

    void resume() throws RemoteException;

    void rewindTrack() throws RemoteException;

    void fastForward() throws RemoteException;

    void playId(long id) throws RemoteException;

    void selectTrackId(long id) throws RemoteException;

    boolean isIdQueued(long id) throws RemoteException;

    boolean hasNext() throws RemoteException;

    int getQueueSize() throws RemoteException;

    int[] getQueueOrder() throws RemoteException;

    void swapItems(int index1, int index2) throws RemoteException;

    int getItemFlags(int index) throws RemoteException;

    int getStatusAt(int index) throws RemoteException;

    int[] getHistoryAt(int index) throws RemoteException;

    int getCountFor(int index) throws RemoteException;

    int getTotalCount() throws RemoteException;

    void setVolumeLevel(int vol) throws RemoteException;

    int getVolumeLevel() throws RemoteException;

    String getNameAt(int index) throws RemoteException;

    /**
     * The only setter with a result: an int returned to the caller after the flag has been sent.
     */
    int setMuteFlag(boolean flag) throws RemoteException;

    void clearQueue() throws RemoteException;

    void shutdown() throws RemoteException;
}
