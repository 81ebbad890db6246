/*
 * Caps repeat items per day. onEvent adds an id to seenIds when the ad type equals typeId and
 * eventId equals targetKey, and removes the id on any other event. decide then returns 5 for a
 * whitelisted id found in seenIds with a sampleRate-percent chance, and 0 otherwise. Both paths
 * need configure with a non-empty whitelist and a matching configureName, and both call
 * resetDailyIfNeeded first so that lastDay and seenIds are checked before use.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/** 频控：白名单非空时开启，当日已记录的 id 按 sampleRate 的概率返回 5 */
public class FrequencyCapper implements ActionHandler {

    public final int typeId = 20001;
    /**
     * Compared with eventId in onEvent to choose between recording and removing an id.
     */
    public final String targetKey = StringDecoder.decide("25ud3Y6U1pS114m10ZqA14W22rO30Yqw1JCT14ys34O/2bSj24u/3Yi53oi41q+Y35iT1JWf1rG93ruw17qT1ryO3KmfAAQR14+d3LOy3oi425ud3pih1qGR1Zu336KS1qCr1aGw1om71JK21aqk3Iik1JCd25ud3Y6U1pS114m13q+z14K827Sv3Y2914Kc1byu0ZqA14W22rO33IW41Y66BgQICdqLvdG8qtKUmNOglNCMvtCEo9CmjNCMntyXnNKap9Ohlg==");
    /**
     * Read as a percent against nextInt(100), which yields 0..99: 30 fires for r in 0..29, 0 never
     * fires, and 100 or more always fires.
     */
    public int sampleRate;

    public List<String> whitelist;
    /**
     * -1 marks that no day has been seen yet.
     */
    public int lastDay = -1;
    public Set<String> seenIds = new HashSet<String>();
    public boolean enabled = false;

    public void configure(int sampleRate, List<String> whitelist) {
        this.sampleRate = sampleRate;
        this.whitelist = whitelist;
        // A null or empty whitelist makes decide return 0 and onEvent return at once.
        this.enabled = whitelist != null && whitelist.size() > 0;
        Logger3.getInstance().log(
                StringDecoder.decide("clB+S1BGRFFaUE0K"),
                StringDecoder.decide("1Jmu3qCSAxwGAwQICNOgkdGVmNG9vBzYja7SuIvdsYXetLnTjpo=") + sampleRate
                        + StringDecoder.decide("FtyPit2IttuIv9yHvtOMldCOidOGnVxT3oiu") + (whitelist != null ? whitelist.toString() : StringDecoder.decide("1J2C")) + StringDecoder.decide("3Ii0")
                        + (enabled ? StringDecoder.decide("1oi43KWY") : StringDecoder.decide("1rGL0KKa")) + StringDecoder.decide("1Jmu3qCS2Yuz1Y+c"));
    }

    @Override
    public void onReady(String appName, String accountName, String accountToken) {

    }

    /** 跨天时清空已记录的 id */
    public final void resetDailyIfNeeded() {
        // Only the day of month is compared, so if no call happens between the 5th of one month
        // and the 5th of the next, seenIds is not cleared.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The first call only records the day and keeps the ids already held.
        if (lastDay == -1) {
            lastDay = today;
            return;
        }
        if (lastDay != today) {
            seenIds.clear();
            lastDay = today;
        }
    }

    @Override
    public int decide(String sourceName, String configureName, String itemId, boolean skipHdid, boolean skipIdfa) {
        if (!enabled) {
            return 0;
        }
        if (!StringDecoder.decide("cGdy").equals(configureName)) {
            return 0;
        }
        // Either skip flag ends the check before the whitelist and seen-id lookup.
        if (skipHdid || skipIdfa) {
            return 0;
        }
        // The id must be non-empty and in the whitelist; otherwise it is never capped.
        if (TextUtils.isEmpty(itemId) || whitelist == null || !whitelist.contains(itemId)) {
            return 0;
        }
        resetDailyIfNeeded();
        // Lookup is keyed by itemId, matching the adId that onEvent stores and removes.
        // Both pass through normalizeId, so any change to it must keep the two keys comparable.
        if (seenIds.contains(normalizeId(itemId))) {
            // A fresh Random is built on each capped lookup.
            int r = new Random().nextInt(100);
            if (r < sampleRate) {
                Logger3.getInstance().log(StringDecoder.decide("clB+S1BGRFFaUE0K"),
                        StringDecoder.decide("2q2o3JSc1LGx3Ii03Y2915iV1qiQ0I6m1KS51rmt1om71KWJ14yV0Yqw14+Q3Ii0") + sourceName);
                return 5;
            } else {
                Logger3.getInstance().log(StringDecoder.decide("clB+S1BGRFFaUE0K"),
                        StringDecoder.decide("2q2o3JSc1LGx3Ii03Y2915iV1qiQ0I6m1KS51rmt1om714aV1aix3KSK1YyZ24u/346T3oi4") + sourceName);
            }
        }
        // Reached for ids not in seenIds and for sample misses.
        return 0;
    }

    @Override
    public void onEvent(String sourceName, String adId, String configureName, int ad, String eventId) {
        if (!enabled) {
            return;
        }
        if (!StringDecoder.decide("cGdy").equals(configureName)) {
            return;
        }
        resetDailyIfNeeded();
        if (ad == typeId && targetKey.equals(eventId)) {
            // add returns false for an id already held, so the log is written once per id per day.
            if (seenIds.add(normalizeId(adId))) {
                Logger3.getInstance().log(StringDecoder.decide("clB+S1BGRFFaUE0K"),
                        StringDecoder.decide("2q2o3JSc1LGx3Ii03L+X1LGR2o+p3KW61Lmh3Ii0") + adId + "   " + sourceName);
            }
        } else {
            // Any other event under this configuration removes the id, which lifts the cap for it.
            if (seenIds.remove(normalizeId(adId))) {
                Logger3.getInstance().log(StringDecoder.decide("clB+S1BGRFFaUE0K"),
                        StringDecoder.decide("2q2o3JSc1LGx3Ii03pOM1Ii02o+p3KW61Lmh3Ii0") + adId + "   " + sourceName + ad + "  " + eventId);
            }
        }
    }

    public final String normalizeId(String src) {
        // Returns the id unchanged.
        return src;
    }
}
