/*
 * Server side of the same Binder interface. A subclass supplies the playback methods, and this
 * class turns incoming transactions into calls on them. asInterface gives a client that holds an
 * IBinder either the local object, when the binder belongs to the same process, or a Proxy that
 * marshals calls through Parcels. onTransact switches on the transaction code, checks the
 * interface token, reads arguments in the order the Proxy wrote them, calls the method, and writes
 * an empty exception header followed by any result. The codes and argument order here and in the
 * Proxy form one wire contract, and both sides must be changed together.
 */
package com.veldevik.playmusic;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Declared abstract because none of the playback methods are implemented here; this class supplies
 * only the binder plumbing that a concrete subclass inherits.
 */
public abstract class IMusicPlaybackService$Stub extends Binder implements IMusicPlaybackService {
    public IMusicPlaybackService$Stub() {
        // Registers this object under the descriptor so that queryLocalInterface in asInterface
        // finds it. Without this, even callers in the same process would be handed a Proxy and pay
        // for parceling every call.
        attachInterface(this, "com.veldevik.playmusic.IMusicPlaybackService");
    }

    /**
     * A null binder yields null rather than a Proxy, so callers must check the result before using
     * it.
     */
    public static IMusicPlaybackService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // Non-null only when obj is a local Binder that attached an interface under this exact
        // descriptor, which is what the constructor does.
        IInterface iin = obj.queryLocalInterface("com.veldevik.playmusic.IMusicPlaybackService");
        // The instanceof test covers a local interface registered under the same descriptor but of
        // another type; both that case and the remote case are routed through a new Proxy.
        if (iin == null || !(iin instanceof IMusicPlaybackService)) {
            return new IMusicPlaybackService$Stub$Proxy(obj);
        }
        // Same-process case: calls run directly on the object in the caller's thread, with no
        // Parcels and no transaction codes involved.
        return (IMusicPlaybackService) iin;
    }

    @Override
    public IBinder asBinder() {
        // The Stub is itself the Binder, so it returns itself.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // _arg0 and _arg1 are used only by case 44. _arg1 starts false, so it becomes true only
        // when the int that was sent is nonzero.
        long _arg0;
        boolean _arg1 = false;
        // All cases share one switch scope in Java, which is why each local result has its own
        // numbered name instead of a reused one.
        switch (code) {
            case 1:
                // Every numbered case starts with enforceInterface, which consumes the token the
                // Proxy wrote and throws if the token names a different interface, so arguments
                // are read only after the request has been matched.
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                play();
                // The header is written even for void methods, because the Proxy always calls
                // readException before it returns.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                pause();
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // readString yields null if the Proxy sent a null path, and that null is passed on
                // to openFile unchanged.
                openFile(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // Java evaluates arguments left to right, so the array is read before the int,
                // matching the Proxy's write order.
                enqueueNames(data.createStringArray(), data.readInt());
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                enqueueIds(data.createLongArray(), data.readInt());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // No try block surrounds the call, so if getQueuePosition throws, control leaves
                // onTransact before the header or the result is written, and Binder's own handling
                // of the exception takes over.
                int _result = getQueuePosition();
                reply.writeNoException();
                // The result is written after the header, the same order in which the Proxy reads
                // it.
                reply.writeInt(_result);
                return true;
            case 7:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                boolean _result2 = isPlaying();
                reply.writeNoException();
                // True is written as 1 and false as 0; the Proxy treats any nonzero value as true.
                reply.writeInt(_result2 ? 1 : 0);
                return true;
            case 8:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                stop();
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                next();
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                prev();
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                skipForward();
                reply.writeNoException();
                return true;
            case 12:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                skipBackward();
                reply.writeNoException();
                return true;
            case 13:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                toggleShuffle();
                reply.writeNoException();
                return true;
            case 14:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                toggleRepeat();
                reply.writeNoException();
                return true;
            case 15:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result3 = getAudioId();
                reply.writeNoException();
                reply.writeLong(_result3);
                return true;
            case 16:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result4 = getPosition();
                reply.writeNoException();
                reply.writeLong(_result4);
                return true;
            case 17:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // The long argument is read first and handed to seekTo; the long that the subclass
                // returns, not the argument, is what goes back.
                long _result5 = seekTo(data.readLong());
                reply.writeNoException();
                reply.writeLong(_result5);
                return true;
            case 18:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result6 = getTrackName();
                reply.writeNoException();
                reply.writeString(_result6);
                return true;
            case 19:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result7 = getAlbumName();
                reply.writeNoException();
                reply.writeString(_result7);
                return true;
            case 20:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result8 = getArtistName();
                reply.writeNoException();
                reply.writeString(_result8);
                return true;
            case 21:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result9 = getAlbumId();
                reply.writeNoException();
                reply.writeLong(_result9);
                return true;
            case 22:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result10 = getAlbumArtPath();
                reply.writeNoException();
                reply.writeString(_result10);
                return true;
            case 23:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result11 = getArtistId();
                reply.writeNoException();
                reply.writeLong(_result11);
                return true;
            case 24:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // Same layout as case 5; only the code selects insertIds over enqueueIds.
                insertIds(data.createLongArray(), data.readInt());
                reply.writeNoException();
                return true;
            case 25:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long[] _result12 = getQueueIds();
                reply.writeNoException();
                // A null array from the subclass is written with length -1, which the Proxy's
                // createLongArray turns back into null.
                reply.writeLongArray(_result12);
                return true;
            case 26:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // By left-to-right evaluation, the first readInt is the index and the second is
                // the action.
                moveItem(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            case 27:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                removeAt(data.readInt());
                reply.writeNoException();
                return true;
            case 28:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // Reads a long, unlike case 27, which reads an int position.
                removeById(data.readLong());
                reply.writeNoException();
                return true;
            case 29:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result13 = getDataPath();
                reply.writeNoException();
                reply.writeString(_result13);
                return true;
            case 30:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result14 = getDuration();
                reply.writeNoException();
                reply.writeLong(_result14);
                return true;
            case 31:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                Uri _result15 = getArtUri();
                reply.writeNoException();
                // Writes a 1 marker followed by the flattened Uri, or only a 0 for null; the proxy
                // reads the marker first.
                if (_result15 != null) {
                    reply.writeInt(1);
                    _result15.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                reply.writeInt(0);
                return true;
            case 32:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String[] _result16 = getQueueNames();
                reply.writeNoException();
                reply.writeStringArray(_result16);
                return true;
            case 33:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result17 = getRepeatMode();
                reply.writeNoException();
                reply.writeInt(_result17);
                return true;
            case 34:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result18 = getShuffleMode();
                reply.writeNoException();
                reply.writeInt(_result18);
                return true;
            case 35:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // The index goes to the subclass exactly as sent; any bounds checking is up to
                // getQueueIdAt itself.
                long _result19 = getQueueIdAt(data.readInt());
                reply.writeNoException();
                reply.writeLong(_result19);
                return true;
            case 36:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                setShuffleMode(data.readInt());
                reply.writeNoException();
                return true;
            case 37:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result20 = getSessionId();
                reply.writeNoException();
                reply.writeInt(_result20);
                return true;
            case 38:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // index is read before direction, mirroring the Proxy's write order.
                int _result21 = findQueueIndex(data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(_result21);
                return true;
            case 39:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result22 = indexOfId(data.readLong());
                reply.writeNoException();
                reply.writeInt(_result22);
                return true;
            case 40:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                setRepeatMode(data.readInt());
                reply.writeNoException();
                return true;
            case 41:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result23 = getBufferPercent();
                reply.writeNoException();
                reply.writeInt(_result23);
                return true;
            case 42:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result24 = getErrorCode();
                reply.writeNoException();
                reply.writeInt(_result24);
                return true;
            case 43:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result25 = getPlayerState();
                reply.writeNoException();
                reply.writeInt(_result25);
                return true;
            case 44:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // The long comes before the flag int because that is the order in which the Proxy
                // writes them.
                _arg0 = data.readLong();
                if (data.readInt() != 0) {
                    _arg1 = true;
                }
                configureTrack(_arg0, _arg1);
                reply.writeNoException();
                return true;
            case 45:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                reload();
                reply.writeNoException();
                return true;
            case 46:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                long _result26 = getCurrentPosition();
                reply.writeNoException();
                reply.writeLong(_result26);
                return true;
            case 47:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                resume();
                reply.writeNoException();
                return true;
            case 48:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                rewindTrack();
                reply.writeNoException();
                return true;
            case 49:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                fastForward();
                reply.writeNoException();
                return true;
            case 50:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                playId(data.readLong());
                reply.writeNoException();
                return true;
            case 51:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                selectTrackId(data.readLong());
                reply.writeNoException();
                return true;
            case 52:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // The long is read as the argument and the boolean answer is written back as 1 or
                // 0.
                boolean _result27 = isIdQueued(data.readLong());
                reply.writeNoException();
                reply.writeInt(_result27 ? 1 : 0);
                return true;
            case 53:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                boolean _result28 = hasNext();
                reply.writeNoException();
                reply.writeInt(_result28 ? 1 : 0);
                return true;
            case 54:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result29 = getQueueSize();
                reply.writeNoException();
                reply.writeInt(_result29);
                return true;
            case 55:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int[] _result30 = getQueueOrder();
                reply.writeNoException();
                // A null array is written with length -1; the Proxy's createIntArray turns it back
                // into null.
                reply.writeIntArray(_result30);
                return true;
            case 56:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // index1 is read first and index2 second, matching the Proxy.
                swapItems(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            case 57:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result31 = getItemFlags(data.readInt());
                reply.writeNoException();
                reply.writeInt(_result31);
                return true;
            case 58:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result32 = getStatusAt(data.readInt());
                reply.writeNoException();
                reply.writeInt(_result32);
                return true;
            case 59:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int[] _result33 = getHistoryAt(data.readInt());
                reply.writeNoException();
                // Same array encoding as case 55, but for a result chosen by the int argument.
                reply.writeIntArray(_result33);
                return true;
            case 60:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result34 = getCountFor(data.readInt());
                reply.writeNoException();
                reply.writeInt(_result34);
                return true;
            case 61:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result35 = getTotalCount();
                reply.writeNoException();
                reply.writeInt(_result35);
                return true;
            case 62:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                setVolumeLevel(data.readInt());
                reply.writeNoException();
                return true;
            case 63:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                int _result36 = getVolumeLevel();
                reply.writeNoException();
                reply.writeInt(_result36);
                return true;
            case 64:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                String _result37 = getNameAt(data.readInt());
                reply.writeNoException();
                reply.writeString(_result37);
                return true;
            case 65:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // Decodes the flag inline instead of through _arg1, using the same rule: any
                // nonzero int means true.
                boolean _flag = data.readInt() != 0;
                // The only setter whose call returns a value, which is written after the header.
                int _result38 = setMuteFlag(_flag);
                reply.writeNoException();
                reply.writeInt(_result38);
                return true;
            case 66:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                clearQueue();
                reply.writeNoException();
                return true;
            case 67:
                data.enforceInterface("com.veldevik.playmusic.IMusicPlaybackService");
                // The highest code this switch handles by name. Codes above it reach the default
                // branch unless they are platform codes handled elsewhere in this switch.
                shutdown();
                reply.writeNoException();
                return true;
            // The platform's descriptor query. It is answered without enforceInterface or
            // writeNoException, because the caller expects only the descriptor string.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.veldevik.playmusic.IMusicPlaybackService");
                return true;
            default:
                // Codes not listed here go to Binder's own handling, which returns false for a
                // code it does not know, so the caller can tell the call was not understood.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
