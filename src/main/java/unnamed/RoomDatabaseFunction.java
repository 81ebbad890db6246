/*
 * Adapts a RoomDatabase to androidx Function: apply casts its input to SupportSQLiteDatabase,
 * passes it to the database's 鏋冟涕業俅蹥惗寇契, and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabaseFunction implements Function {
    public final RoomDatabase database;

    public RoomDatabaseFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object input) {
        database.鏋冟涕業俅蹥惗寇契((SupportSQLiteDatabase) input);
        return null;
    }
}
