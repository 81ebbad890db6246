/*
 * Stand-in for the ad servers' auto-strategy file store (Ads 2, strategy tables): a GET of
 * /api/ads/strategy/<strategy id> answers that strategy's file, a protobuf AdAutoStrategy built
 * from its entry in stubs/data/ads/strategies.json (tables: abscissa, bid price range, platforms,
 * cells); an unknown id gets 404. The path is the stand-in's own: the addresses of strategy files
 * come in the strategy-file answer, whose request address is hidden.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyProto;

import java.io.IOException;

public final class AdStrategyApi {

    public static final String STRATEGY_PATH = "/api/ads/strategy/";

    private AdStrategyApi() {
    }

    public static void register(StandInServer server) {
        server.route(STRATEGY_PATH, AdStrategyApi::strategyFile);
    }

    /** The address of a strategy's file on this server. */
    public static String fileUrl(String host, String strategyId) {
        return host + STRATEGY_PATH + strategyId;
    }

    private static StandInServer.Response strategyFile(StandInServer.Request request) throws IOException {
        String id = request.path().substring(STRATEGY_PATH.length());
        for (Object item : JSON.parseArray(StandInServer.data("ads/strategies.json"))) {
            JSONObject entry = (JSONObject) item;
            if (!id.equals(entry.getString("id"))) {
                continue;
            }
            AdAutoStrategyProto.AdAutoStrategy.Builder strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                    .setAutoStrategyId(id)
                    .setAdPositionType(entry.getIntValue("adPositionType"));
            for (Object t : entry.getJSONArray("tables")) {
                JSONObject table = (JSONObject) t;
                AdAutoStrategyFileProto.AdAutoStrategyGroup.Builder group = AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                        .setAbscissa(table.getIntValue("abscissa"))
                        .setBidPriceHigh(table.getDoubleValue("bidPriceHigh"))
                        .setBidPriceLow(table.getDoubleValue("bidPriceLow"));
                JSONArray platforms = table.getJSONArray("platforms");
                for (int i = 0; i < platforms.size(); i++) {
                    group.addAdPlatforms(platforms.getString(i));
                }
                for (Object d : table.getJSONArray("details")) {
                    JSONObject cell = (JSONObject) d;
                    group.addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                            .setEcpmGapHigh(cell.getDoubleValue("ecpmGapHigh"))
                            .setEcpmGapLow(cell.getDoubleValue("ecpmGapLow"))
                            .setOrdinate(cell.getIntValue("ordinate"))
                            .setProbability(cell.getDoubleValue("probability")));
                }
                strategy.addAdAutoStrategyTables(group);
            }
            return new StandInServer.Response(200, "application/x-protobuf", strategy.build().toByteArray());
        }
        return StandInServer.Response.notFound();
    }
}
