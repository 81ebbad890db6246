package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCloseFunction implements Function {
    public static final StatementCloseFunction INSTANCE = new StatementCloseFunction();

    @Override
    public final Object apply(Object input) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) input);
        return null;
    }
}
