package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleApplyFunction implements Function {
    public final Locale locale;

    public LocaleApplyFunction(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object database) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setLocale$10(this.locale,
                (SupportSQLiteDatabase) database);
        return null;
    }
}
