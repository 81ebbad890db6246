/*
 * Room DAO for the net_stat table that inserts single records and returns the rows of one type
 * whose timestamp lies between both bounds, inclusive.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NetStatDao {
    @Insert
    fun insert(netStat: NetStat)

    /**
     * 区间流量统计
     *
     * @param from 开始时间
     * @param end  结束时间
     */
    @Query("SELECT * FROM net_stat WHERE timestamp >= :from and timestamp <= :end AND type == :type")
    fun queryStatsInRange(from: Long, end: Long, type: Int): List<NetStat>
}
