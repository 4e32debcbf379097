/*
 * Wraps a remote IBinder and performs one raw Binder transaction that returns a single string,
 * using the stored descriptor as the interface token.
 */
package oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class IdServiceProxy implements IInterface {
    public String descriptor;
    public IBinder remote;

    public IdServiceProxy(IBinder binder, String extra) {
        remote = binder;
        descriptor = extra;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String queryOaid(String str, String sign, String sub, int flag) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            // Empty or null arguments are left out rather than written as empty, so the parcel
            // holds only the arguments that are present.
            if (!TextUtils.isEmpty(str)) data.writeString(str);
            if (!TextUtils.isEmpty(sign)) data.writeString(sign);
            if (!TextUtils.isEmpty(sub)) data.writeString(sub);
            // flag is the transaction code sent to the remote side.
            remote.transact(flag, data, reply, 0);
            // Rethrows an exception reported by the remote side; the catch below turns it into an
            // empty string.
            reply.readException();
            String oaid = reply.readString();
            return oaid;
        } catch (Throwable e) {
            return "";
        } finally {
            // Both parcels go back to the pool on success and failure alike.
            try {
                data.recycle();
                reply.recycle();
            } catch (Exception ignored) {
            }
        }
    }

}
