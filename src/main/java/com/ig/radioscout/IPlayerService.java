/*
 * Defines a Binder contract for a playback service together with both ends of its transport.
 * Callers get an IPlayerService from Stub.asInterface, which returns the service object itself
 * when it lives in the same process and otherwise a Proxy around the remote IBinder. Each Proxy
 * method writes the interface token and its arguments into pooled Parcels, sends a numbered
 * synchronous transaction and reads the reply. Stub.onTransact matches the same number, checks the
 * token, calls the concrete implementation and writes the result back. Codes, argument order and
 * value encodings must stay identical on both sides, since nothing on the wire names the fields.
 */
package com.ig.radioscout;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Clients call these methods the same way whether they hold the local Stub or a Proxy; every
 * method declares RemoteException because a Proxy call can fail in transport.
 */
public interface IPlayerService extends IInterface {

    /**
     * Sent as transaction 1: the four strings in parameter order, then each boolean as an int, 1
     * for true and 0 for false; the Stub treats any nonzero int as true.
     */
    void play(String streamUrl, String stationName, String songTitle, String imageUrl,
              boolean callbacks, boolean shouldChangeState) throws RemoteException;

    /**
     * Transaction 2, with no arguments and nothing returned beyond the exception header.
     */
    void stop() throws RemoteException;

    /**
     * Transaction 3; the single int is passed through unchanged.
     */
    void seekTo(int msec) throws RemoteException;

    /**
     * Transaction 4, with no arguments.
     */
    void pause() throws RemoteException;

    /**
     * Transaction 5; the result travels as a 64-bit long.
     */
    long getDuration() throws RemoteException;

    /**
     * Transactions 6 through 8 and 10 through 13 each return one string, which may be null because
     * Parcel strings can carry null.
     */
    String getTitle() throws RemoteException;

    String getStreamUrl() throws RemoteException;

    String getArtist() throws RemoteException;

    /**
     * Transaction 9; the service side writes the map with Parcel.writeMap and the proxy rebuilds
     * it as a HashMap, so remote callers get a HashMap whatever map type the implementation
     * returned, and keys and values must be types a Parcel can write.
     */
    Map getMetadata() throws RemoteException;

    String getStationName() throws RemoteException;

    String getSongTitle() throws RemoteException;

    String getArtistName() throws RemoteException;

    String getImageUrl() throws RemoteException;

    /**
     * Transactions 14 to 16 each return a plain int; the meaning of the values is left to the
     * implementation.
     */
    int getState() throws RemoteException;

    int getBufferPercent() throws RemoteException;

    int getProgress() throws RemoteException;

    /**
     * Transaction 17; booleans travel as 1 or 0 and the proxy reads any nonzero int as true.
     * Transactions 20 and 23 use the same encoding.
     */
    boolean isPlaying() throws RemoteException;

    /**
     * Transactions 18 and 19 carry no arguments and return nothing.
     */
    void next() throws RemoteException;

    void previous() throws RemoteException;

    boolean isBuffering() throws RemoteException;

    /**
     * Transaction 21, returning one string.
     */
    String getPlaylistName() throws RemoteException;

    /**
     * Transaction 22, a 64-bit long like getDuration.
     */
    long getBufferedPosition() throws RemoteException;

    boolean isShuffling() throws RemoteException;

    /**
     * Base class for the service end: a subclass supplies the method bodies, and the Stub
     * registers itself as the local interface and unpacks incoming transactions into calls on
     * them.
     */
    abstract class Stub extends Binder implements IPlayerService {

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface on this binder return the
            // object itself, which is how asInterface skips marshalling for same-process callers;
            // the string must match the one used in every token write and enforceInterface check.
            this.attachInterface(this, "com.ig.radioscout.IPlayerService");
        }

        /**
         * Turns any IBinder obtained for this service into a usable IPlayerService.
         */
        public static IPlayerService asInterface(IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if (obj == null) {
                return null;
            } else {
                // In the service's own process this returns the Stub registered in the
                // constructor; for a binder from another process it returns null.
                IInterface iin = obj.queryLocalInterface("com.ig.radioscout.IPlayerService");
                // The type check makes a local object registered under the same descriptor but of
                // another type fall back to a Proxy; each call that reaches that branch creates a
                // new wrapper, nothing is cached.
                return iin != null && iin instanceof IPlayerService ? (IPlayerService) iin : new Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so handing it to the framework exposes this very object.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The default label comes first, but Java matches case labels regardless of their
                // order, so it only handles codes not listed below and passes them to Binder's own
                // handling.
                default:
                    return super.onTransact(code, data, reply, flags);
                case IBinder.INTERFACE_TRANSACTION:
                    // Answers a descriptor query with the bare string and no exception header, as
                    // the framework expects for this code.
                    reply.writeString("com.ig.radioscout.IPlayerService");
                    return true;
                case 1:
                    // Throws SecurityException if the incoming token names a different interface,
                    // so a caller speaking another contract cannot reach these methods by number.
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    // Arguments are read in the exact order Proxy.play wrote them; Java evaluates
                    // call arguments left to right, which keeps the four readString calls aligned
                    // with streamUrl, stationName, songTitle and imageUrl.
                    this.play(data.readString(), data.readString(), data.readString(), data.readString(), 0 != data.readInt(), 0 != data.readInt());
                    // The zero exception header must precede any result because the proxy reads it
                    // first with readException.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    this.stop();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    this.seekTo(data.readInt());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    this.pause();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    long duration = this.getDuration();
                    // Header first, then the value, mirroring readException followed by readLong
                    // in the proxy.
                    reply.writeNoException();
                    reply.writeLong(duration);
                    return true;
                case 6:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String title = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                case 7:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String streamUrl = this.getStreamUrl();
                    reply.writeNoException();
                    reply.writeString(streamUrl);
                    return true;
                case 8:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String artist = this.getArtist();
                    reply.writeNoException();
                    reply.writeString(artist);
                    return true;
                case 9:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    Map metadata = this.getMetadata();
                    reply.writeNoException();
                    // writeMap records each value's type along with it so the proxy can rebuild
                    // the entries.
                    reply.writeMap(metadata);
                    return true;
                case 10:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String stationName = this.getStationName();
                    reply.writeNoException();
                    reply.writeString(stationName);
                    return true;
                case 11:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String songTitle = this.getSongTitle();
                    reply.writeNoException();
                    reply.writeString(songTitle);
                    return true;
                case 12:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String artistName = this.getArtistName();
                    reply.writeNoException();
                    reply.writeString(artistName);
                    return true;
                case 13:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String imageUrl = this.getImageUrl();
                    reply.writeNoException();
                    reply.writeString(imageUrl);
                    return true;
                case 14:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    int state = this.getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 15:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    int bufferPercent = this.getBufferPercent();
                    reply.writeNoException();
                    reply.writeInt(bufferPercent);
                    return true;
                case 16:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    int progress = this.getProgress();
                    reply.writeNoException();
                    reply.writeInt(progress);
                    return true;
                case 17:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    boolean playing = this.isPlaying();
                    reply.writeNoException();
                    // true becomes 1 and false 0; the proxy compares the int against 0.
                    reply.writeInt(playing ? 1 : 0);
                    return true;
                case 18:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    this.next();
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    this.previous();
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    boolean buffering = this.isBuffering();
                    reply.writeNoException();
                    reply.writeInt(buffering ? 1 : 0);
                    return true;
                case 21:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    String playlistName = this.getPlaylistName();
                    reply.writeNoException();
                    reply.writeString(playlistName);
                    return true;
                case 22:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    long bufferedPosition = this.getBufferedPosition();
                    reply.writeNoException();
                    reply.writeLong(bufferedPosition);
                    return true;
                case 23:
                    data.enforceInterface("com.ig.radioscout.IPlayerService");
                    boolean shuffling = this.isShuffling();
                    reply.writeNoException();
                    reply.writeInt(shuffling ? 1 : 0);
                    return true;
            }
        }

        private static class Proxy implements IPlayerService {
            /**
             * The binder the caller received; set once in the constructor and used for every
             * transaction.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the proxy, so the framework and
                // asInterface see the underlying connection.
                return this.remote;
            }

            @Override
            public void play(String streamUrl, String stationName, String songTitle, String imageUrl, boolean callbacks, boolean shouldChangeState) throws RemoteException {
                // Parcels come from a shared pool and go back in the finally block even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // Must be written first; Stub.onTransact checks it with enforceInterface
                    // before reading any argument.
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    data.writeString(streamUrl);
                    data.writeString(stationName);
                    data.writeString(songTitle);
                    data.writeString(imageUrl);
                    // Booleans are encoded as ints because the Stub reads them back with readInt.
                    data.writeInt(callbacks ? 1 : 0);
                    data.writeInt(shouldChangeState ? 1 : 0);
                    // Flag 0 makes the call synchronous, so the calling thread blocks until the
                    // service finishes play and writes its reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows on this side an exception the service reported in the reply header
                    // instead of the zero header written by writeNoException.
                    reply.readException();
                } finally {
                    // After recycling, neither parcel may be touched again.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void seekTo(int msec) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    // The int goes straight through; Stub.onTransact reads it back for seekTo.
                    data.writeInt(msec);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public long getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    // Read only after readException succeeds, because the value follows the header
                    // in the reply.
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                // Returned outside the try because the value was already copied into a local
                // before the parcels were recycled.
                return _result;
            }

            @Override
            public String getTitle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getStreamUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getArtist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public Map getMetadata() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                // Declared as HashMap because readHashMap returns one; it is handed back through
                // the Map return type.
                HashMap _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    // The proxy's own class loader resolves any Parcelable or Serializable classes
                    // stored in the map values.
                    _result = reply.readHashMap(this.getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getStationName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getSongTitle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getArtistName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getImageUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int getBufferPercent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int getProgress() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 written by the Stub.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    // Transaction numbers here and in onTransact must match exactly; renumbering
                    // one side would route the call to a different method.
                    this.remote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void previous() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean isBuffering() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(20, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getPlaylistName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(21, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public long getBufferedPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    this.remote.transact(22, data, reply, 0);
                    reply.readException();
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isShuffling() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.ig.radioscout.IPlayerService");
                    // The highest code in use is 23; a new method needs an unused number added to
                    // both onTransact and the Proxy.
                    this.remote.transact(23, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }
        }
    }
}
