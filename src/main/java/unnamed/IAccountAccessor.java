package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface IAccountAccessor extends IInterface {

    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub
            extends BaseStub
            implements IAccountAccessor {

        @RecentlyNonNull
        public static IAccountAccessor asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) return null;
            final IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof IAccountAccessor) return (IAccountAccessor) iInterface;
            return new AccountAccessorProxy(binder);
        }

        protected AccountAccessorStub() {
            super(null);
        }
    }
}
