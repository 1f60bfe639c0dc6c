/*
 * Client side of a Binder interface for a music playback service. Each method copies its arguments
 * into a pooled Parcel, sends it to the remote object under a fixed integer code, and unpacks any
 * result from the reply Parcel. Every call writes the interface descriptor first, then the
 * arguments in a set order, then calls transact with flags 0, so the caller blocks until the other
 * side answers. readException is always read before any result, so an exception recorded by the
 * remote side is rethrown here instead of being parsed as data. The code and argument order of
 * each method must match the Stub's onTransact case with the same number.
 */
package com.veldevik.playmusic;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wraps an IBinder that is not a local object of this interface. The Stub's asInterface builds one
 * when queryLocalInterface finds nothing usable, so callers normally obtain a proxy through that
 * method rather than through this package-private constructor.
 */
class IMusicPlaybackService$Stub$Proxy implements IMusicPlaybackService {
    /**
     * Target of every transact call. It is set once in the constructor and never reassigned in
     * this class; if it were null, every method would throw NullPointerException at transact, and
     * the finally blocks would still recycle both Parcels.
     */
    private IBinder remote;

    IMusicPlaybackService$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Shape shared by every argument-less command below: write the descriptor, transact under one
     * code (here 1), check the exception header, and read nothing else from the reply.
     */
    @Override
    public final void play() throws RemoteException {
        // Parcel.obtain hands out pooled instances, which is why both are returned with recycle in
        // the finally block; neither may be used after it has been recycled.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // This descriptor must equal the string the Stub passes to enforceInterface, or the
            // remote side rejects the request before play runs.
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            // Flags 0 make this a two-way call: the thread waits here until the remote method
            // returns and the reply has been filled in.
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception that the remote side recorded in the reply. When none was
            // recorded, this only consumes the header, which leaves the reply positioned at the
            // first result value in methods that have one.
            reply.readException();
        } finally {
            // Runs even when transact throws RemoteException because the remote process is gone,
            // so the pooled Parcels are handed back on failure too.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as play but under code 2, which the Stub's switch maps to pause.
     */
    @Override
    public final void pause() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The path is the only argument and travels as a string; readString on the other side returns
     * null when null was written, so a null path reaches openFile as null.
     */
    @Override
    public final void openFile(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            // Arguments always follow the token, because the Stub reads arguments only after
            // enforceInterface has consumed the token.
            data.writeString(path);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes the names array first and the action int second. The Stub reads createStringArray
     * then readInt in that order, so swapping these two writes would make both values misread.
     */
    @Override
    public final void enqueueNames(String[] names, int action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            // A null array is written as a length of -1 and comes back as null from
            // createStringArray, while an empty array arrives as an empty array, so the two cases
            // stay distinct.
            data.writeStringArray(names);
            data.writeInt(action);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as enqueueNames, but with a long array under code 5. Each element takes eight
     * bytes, so 1,000 ids add 8,000 bytes plus a four-byte length to the request.
     */
    @Override
    public final void enqueueIds(long[] ids, int action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLongArray(ids);
            data.writeInt(action);
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Returns whichever int the remote side wrote after its header. Nothing here checks the range,
     * so negative values pass through unchanged.
     */
    @Override
    public final int getQueuePosition() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            // Read only after readException, because the int sits behind the header in the reply.
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Booleans cross as ints: the Stub writes 1 for true and 0 for false, and this side treats any
     * nonzero int as true, so a reply int of 2 would also yield true.
     */
    @Override
    public final boolean isPlaying() throws RemoteException {
        // Starts false so that only a nonzero reply int can turn it true.
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 8, with no arguments and no result beyond the header.
     */
    @Override
    public final void stop() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9 with no arguments; the only way to learn the new queue position afterwards is a
     * separate getQueuePosition call.
     */
    @Override
    public final void next() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 10 with no arguments, the counterpart of next.
     */
    @Override
    public final void prev() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 11; no step size is sent, so any amount is decided entirely on the remote side.
     */
    @Override
    public final void skipForward() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 12; like skipForward, it carries nothing but the descriptor.
     */
    @Override
    public final void skipBackward() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 13 sends no target mode. A caller that needs the resulting mode must read it back with
     * getShuffleMode in a separate transaction.
     */
    @Override
    public final void toggleShuffle() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 14, the repeat counterpart of toggleShuffle; getRepeatMode reports the result.
     */
    @Override
    public final void toggleRepeat() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Reads one eight-byte long after the header under code 15.
     */
    @Override
    public final long getAudioId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(15, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 16 returns a long. It is a separate transaction from getCurrentPosition, which uses
     * code 46.
     */
    @Override
    public final long getPosition() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(16, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends pos and reads back a long. These are two separate values on the wire, so the returned
     * long is whatever the remote seekTo returns, not an echo of pos.
     */
    @Override
    public final long seekTo(long pos) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(pos);
            this.remote.transact(17, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Read with readString, so a null name on the remote side arrives here as null rather than as
     * an empty string.
     */
    @Override
    public final String getTrackName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(18, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 19 returns a string; null passes through as null.
     */
    @Override
    public final String getAlbumName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(19, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 20 returns a string; it comes right before getAlbumId's code 21, although the interface
     * declares them in the other order.
     */
    @Override
    public final String getArtistName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(20, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 21 returns a long read directly after the header.
     */
    @Override
    public final long getAlbumId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(21, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 22 returns a string path as the remote side reports it; nothing here checks whether the
     * path exists.
     */
    @Override
    public final String getAlbumArtPath() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(22, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 23 returns a long.
     */
    @Override
    public final long getArtistId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(23, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same wire layout as enqueueIds, a long array followed by an int, but under code 24. Only the
     * code tells the remote side to dispatch to insertIds instead of enqueueIds.
     */
    @Override
    public final void insertIds(long[] ids, int action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLongArray(ids);
            data.writeInt(action);
            this.remote.transact(24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * createLongArray allocates a fresh array sized by the length the remote side wrote. A length
     * of -1 yields null, so callers must handle a null result as well as an empty one.
     */
    @Override
    public final long[] getQueueIds() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(25, data, reply, 0);
            reply.readException();
            long[] _result = reply.createLongArray();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Two ints go out with index first. The Stub passes two readInt calls as arguments, and Java
     * evaluates arguments left to right, so the first value read lands in index.
     */
    @Override
    public final void moveItem(int index, int action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            data.writeInt(action);
            this.remote.transact(26, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A single int under code 27; no bounds check is made before sending.
     */
    @Override
    public final void removeAt(int pos) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(pos);
            this.remote.transact(27, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends a long identifier under code 28, unlike removeAt, which sends an int position.
     */
    @Override
    public final void removeById(long trackId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(trackId);
            this.remote.transact(28, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 29 returns a string, with null preserved.
     */
    @Override
    public final String getDataPath() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(29, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 30 returns a long read directly after the header.
     */
    @Override
    public final long getDuration() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(30, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The only result here that is a Parcelable rather than a primitive, string or array.
     */
    @Override
    public final Uri getArtUri() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(31, data, reply, 0);
            reply.readException();
            // A zero marker means null and that no Uri bytes follow. Any nonzero marker means
            // Uri.CREATOR parses the bytes that come next, so the marker must be read first.
            Uri _result = reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A length of -1 becomes null, as in getQueueIds; otherwise a new String array of the sent
     * length is built.
     */
    @Override
    public final String[] getQueueNames() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(32, data, reply, 0);
            reply.readException();
            String[] _result = reply.createStringArray();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 33 returns the int as sent; it is not mapped to any named constant here.
     */
    @Override
    public final int getRepeatMode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(33, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 34 returns the int as sent.
     */
    @Override
    public final int getShuffleMode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(34, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The index is sent unchanged and not bounds-checked on this side; the long returned is
     * whatever the remote side wrote for it.
     */
    @Override
    public final long getQueueIdAt(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(35, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 36 sends the int as given; no allowed range is enforced before the call.
     */
    @Override
    public final void setShuffleMode(int shufflemode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(shufflemode);
            this.remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 37 returns an int.
     */
    @Override
    public final int getSessionId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(37, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes index, then direction. The Stub reads them with two readInt calls in the same
     * left-to-right order.
     */
    @Override
    public final int findQueueIndex(int index, int direction) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            data.writeInt(direction);
            this.remote.transact(38, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends a long and reads back an int, under code 39.
     */
    @Override
    public final int indexOfId(long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(id);
            this.remote.transact(39, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 40, the write-side partner of getRepeatMode's code 33.
     */
    @Override
    public final void setRepeatMode(int repeatmode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(repeatmode);
            this.remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 41 returns the int as sent, with no range check here.
     */
    @Override
    public final int getBufferPercent() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(41, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 42 returns an int.
     */
    @Override
    public final int getErrorCode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(42, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 43 returns an int.
     */
    @Override
    public final int getPlayerState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(43, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The boolean is flattened to 1 or 0 after the long. The Stub reads the long into _arg0 and
     * then tests the int against zero, so a call with true goes out as the pair (id, 1).
     */
    @Override
    public final void configureTrack(long id, boolean fromBg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(id);
            data.writeInt(fromBg ? 1 : 0);
            this.remote.transact(44, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 45 with no arguments and no result.
     */
    @Override
    public final void reload() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(45, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 46 returns a long. It is distinct from getPosition's code 16 even though both read one
     * long.
     */
    @Override
    public final long getCurrentPosition() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(46, data, reply, 0);
            reply.readException();
            long _result = reply.readLong();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 47; it is separate from play's code 1 on the wire.
     */
    @Override
    public final void resume() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(47, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 48 with no arguments.
     */
    @Override
    public final void rewindTrack() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(48, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 49 with no arguments.
     */
    @Override
    public final void fastForward() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(49, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends one long under code 50.
     */
    @Override
    public final void playId(long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(id);
            this.remote.transact(50, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as playId, but under code 51; only the code separates the two on the remote
     * side.
     */
    @Override
    public final void selectTrackId(long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(id);
            this.remote.transact(51, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends a long and reads back a boolean encoded as an int, where any nonzero value means true.
     */
    @Override
    public final boolean isIdQueued(long id) throws RemoteException {
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeLong(id);
            this.remote.transact(52, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same boolean decoding as isPlaying, under code 53.
     */
    @Override
    public final boolean hasNext() throws RemoteException {
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(53, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 54 returns an int.
     */
    @Override
    public final int getQueueSize() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(54, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * createIntArray returns null when the remote side wrote a null array, and otherwise a new
     * array of the sent length.
     */
    @Override
    public final int[] getQueueOrder() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(55, data, reply, 0);
            reply.readException();
            int[] _result = reply.createIntArray();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes index1, then index2; the Stub reads them back in that order by left-to-right argument
     * evaluation.
     */
    @Override
    public final void swapItems(int index1, int index2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index1);
            data.writeInt(index2);
            this.remote.transact(56, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends an int index and reads back an int under code 57.
     */
    @Override
    public final int getItemFlags(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(57, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as getItemFlags, but under code 58.
     */
    @Override
    public final int getStatusAt(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(58, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends an int and reads back an int array; a null array arrives as null.
     */
    @Override
    public final int[] getHistoryAt(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(59, data, reply, 0);
            reply.readException();
            int[] _result = reply.createIntArray();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends an int and reads back an int under code 60.
     */
    @Override
    public final int getCountFor(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(60, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 61 returns an int.
     */
    @Override
    public final int getTotalCount() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(61, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends the int unchanged; no range is enforced on this side.
     */
    @Override
    public final void setVolumeLevel(int vol) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(vol);
            this.remote.transact(62, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 63 returns an int.
     */
    @Override
    public final int getVolumeLevel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(63, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends an int index and reads back a string, which may be null.
     */
    @Override
    public final String getNameAt(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(index);
            this.remote.transact(64, data, reply, 0);
            reply.readException();
            String _result = reply.readString();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Unlike the other setters, this one returns a value: the flag goes out as 1 or 0, and the int
     * the remote side returns is read after the header.
     */
    @Override
    public final int setMuteFlag(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            data.writeInt(flag ? 1 : 0);
            this.remote.transact(65, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 66 with no arguments and no result.
     */
    @Override
    public final void clearQueue() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(66, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The highest code in use, 67. Any new method needs an unused code here and a matching case in
     * the Stub's switch.
     */
    @Override
    public final void shutdown() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.veldevik.playmusic.IMusicPlaybackService");
            this.remote.transact(67, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
