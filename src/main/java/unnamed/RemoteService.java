package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String resolveUrl(String url) throws RemoteException;

    String fetchPlaylist(String url) throws RemoteException;

    String queryStatus(String info) throws RemoteException;

    /**
     * Binder stub for remoting.
     */
    abstract class RemoteStub extends Binder implements RemoteService {

        static {
            String encoded = "12525c1d13525e5d424f5b14145f4d415458525349585b5e4143580439537f4d415458727377725151585c49";
            decode(encoded, 108);
        }

        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decode("12727c3d33727e7d626f7b34347f6d617478727369787b7e6163782419735f6d617478525357527171787c69", 76));

            if (iin != null && iin instanceof RemoteService) {
                return (RemoteService) iin;
            }
            return new RemoteStubProxy(obj);
        }

        public static RemoteService getDefaultImpl() {
            return null;
        }

        public static final class RemoteStubProxy implements RemoteService {

            public IBinder remote;

            public RemoteStubProxy(IBinder remote) {
                this.remote = remote;
            }

            public static String decode(String hex, int key) {
                try {
                    String str = "0123456789abcdef";
                    int size = hex.length() / 2;
                    char[] parts = hex.toCharArray();
                    byte[] bytes = new byte[size];

                    for (int i = 0; i < size; i++) {
                        int j = i * 2;
                        int hi = str.indexOf(parts[j]) << 4;
                        byte b = (byte) (hi | str.indexOf(parts[j + 1]));
                        bytes[i] = b;
                    }

                    byte constant = (byte) (key ^ 0x42);
                    bytes[0] = (byte) (bytes[0] ^ 0x53);

                    byte hexByte = bytes[0];
                    for (int i = 1; i < size; i++) {
                        bytes[i] = (byte) (hexByte ^ bytes[i] ^ constant);
                        hexByte = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String resolveUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decode("30585617195854574845511e1e55474b5e525859435251544b49520e335975474b5e5278797d785b5b525643", 22));
                    data.writeString(url);

                    if (!remote.transact(3, data, reply, 0) && RemoteStub.getDefaultImpl() != null) {
                        return RemoteStub.getDefaultImpl().resolveUrl(url);
                    }

                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String fetchPlaylist(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decode("305b55141a5b57544b46521d1d5644485d515b5a40515257484a510d305a7644485d517b7a7e7b5858515540", 21));
                    data.writeString(url);

                    if (!(remote.transact(4, data, reply, 0)) && RemoteStub.getDefaultImpl() != null) {
                        return RemoteStub.getDefaultImpl().fetchPlaylist(url);
                    }

                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryStatus(String info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decode("301a14555b1a16150a07135c5c1705091c101a1b01101316090b104c711b3705091c103a3b3f3a1919101401", 84));
                    data.writeString(info);

                    if (!remote.transact(2, data, reply, 0) && RemoteStub.getDefaultImpl() != null) {
                        return RemoteStub.getDefaultImpl().queryStatus(info);
                    }

                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static String decode(String hex, int key) {
            try {
                String str = "0123456789abcdef";
                int size = hex.length() / 2;
                char[] parts = hex.toCharArray();
                byte[] bytes = new byte[size];

                for (int i = 0; i < size; i++) {
                    int j = i * 2;
                    int hi = str.indexOf(parts[j]) << 4;
                    byte b = (byte) (hi | str.indexOf(parts[j + 1]));
                    bytes[i] = b;
                }

                byte constant = (byte) (key ^ 0x32);
                bytes[0] = (byte) (bytes[0] ^ 0x71);

                byte hexByte = bytes[0];
                for (int i = 1; i < size; i++) {
                    bytes[i] = (byte) (hexByte ^ bytes[i] ^ constant);
                    hexByte = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

}
