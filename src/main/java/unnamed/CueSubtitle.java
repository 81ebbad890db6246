package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * 字幕输出支持的基本类
 */

public final class CueSubtitle implements Subtitle {

    public final List<List<Cue>> cueGroups;

    public final List<Long> cueTimesUs;

    public CueSubtitle(List<List<Cue>> cueGroups,
                       List<Long> cueTimesUs) {
        this.cueGroups = cueGroups;
        this.cueTimesUs = cueTimesUs;
    }

    //返回指定序号的事件时间
    @Override
    public long getEventTime(int index) {
        Preconditions.checkArgument(index >= 0);
        Preconditions.checkArgument(index < cueTimesUs.size());
        return cueTimesUs.get(index);
    }

    @Override
    public int getEventTimeCount() {
        return cueTimesUs.size();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = UserAgentUtil.binarySearchCeil(cueTimesUs, timeUs, false, false);
        return index < cueTimesUs.size() ? index : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = UserAgentUtil.binarySearchFloor(cueTimesUs, timeUs, true, false);
        return index == -1 ? Collections.<Cue>emptyList() : cueGroups.get(index);
    }

}
