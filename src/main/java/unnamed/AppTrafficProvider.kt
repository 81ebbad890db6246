package unnamed

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.Calendar

interface AppTrafficProvider {

    @WorkerThread
    fun queryAppTraffic(context: Context, startTime: Long, endTime: Long): List<AppTrafficInfo>

    @WorkerThread
    fun getTotalTraffic(context: Context, startTime: Long, endTime: Long): Long

    @WorkerThread
    fun getDailyTraffic(context: Context, date: Calendar): DailyTrafficInfo

}
