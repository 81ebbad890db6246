package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * What CSJ's reward notice carries in its extras: the reward's name and amount, the transaction,
 * and for a reward that is not valid its error code and message (getUserId, getRewardInfo: the
 * names its caller reads them by).
 */
public class RewardArgs {

    private final Bundle extra;

    public RewardArgs(Bundle extra) {
        this.extra = extra != null ? extra : new Bundle();
    }

    public String getRewardName() {
        return extra.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return extra.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public String getTransId() {
        return extra.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_TRANS_ID);
    }

    public int getUserId() {
        return extra.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getRewardInfo() {
        return extra.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
