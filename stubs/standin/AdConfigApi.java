/*
 * Stand-in for the ad-config server, which can't be had here: it answers the mediation's
 * position-config request (a protobuf AdConfigRequest naming the ad position) with the position's
 * config, computed from stubs/data/ads/positions.json: the networks to ask, in their order
 * (priority, then the higher price first), each with its platform, ad id, ad type and price. A
 * position that the data does not list gets a config with no network. A bidding position's bid
 * strategy type and bidding networks (bidders, in the data's order) go into the bid configs. The answer is wrapped as
 * the ad servers wrap theirs (NetProtobuf.Response: code 0, the config as data).
 *
 * The app's request paths are hidden values, so a request arrives at the server's root followed
 * by a time stamp; the handler knows it by its body. The app's address of the server
 * (AdConfigClient.getBaseUrl) is hidden too, so its own requests stop before they reach here: the
 * tests take the configs from configFor.
 */
package standin;

import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.component.beans.pb.NetProtobuf;
import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdConfigApi {

    private AdConfigApi() {
    }

    /** Adds the handler for the position-config request (at the root, where hidden paths land). */
    public static void register(StandInServer server) {
        server.route("/", AdConfigApi::handle);
    }

    static StandInServer.Response handle(StandInServer.Request request) throws IOException {
        AdConfigProto.AdConfigRequest configRequest;
        try {
            configRequest = AdConfigProto.AdConfigRequest.parseFrom(request.body);
        } catch (InvalidProtocolBufferException e) {
            return StandInServer.Response.notFound();
        }
        String position = configRequest.getPosition().toStringUtf8();
        if (position.isEmpty()) {
            return StandInServer.Response.notFound();
        }
        try {
            AdConfigProto.AdConfigResp config = configFor(position);
            byte[] body = NetProtobuf.Response.newBuilder()
                    .setCode(0)
                    .setData(config.toByteString())
                    .build()
                    .toByteArray();
            return new StandInServer.Response(200, "application/x-protobuf", body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The position's config from the data file (no network where the position is not listed). */
    public static AdConfigProto.AdConfigResp configFor(String position) throws IOException, JSONException {
        JSONObject positions = new JSONObject(StandInServer.data("ads/positions.json")).getJSONObject("positions");
        AdConfigProto.AdConfigResp.Builder config = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPosId(position)
                .setVAdPosId(position)
                .setCpAdPosId(position);
        JSONObject entry = positions.optJSONObject(position);
        if (entry == null) {
            return config.build();
        }
        config.setAdPosName(entry.optString("name"))
                .setAdPositionType(entry.optInt("type"))
                .setStgId("stg-" + position)
                .setStgName(entry.optString("name"));
        JSONArray networks = entry.optJSONArray("networks");
        List<JSONObject> ordered = new ArrayList<>();
        for (int i = 0; networks != null && i < networks.length(); i++) {
            ordered.add(networks.getJSONObject(i));
        }
        ordered.sort((a, b) -> a.optInt("priority") != b.optInt("priority")
                ? Integer.compare(a.optInt("priority"), b.optInt("priority"))
                : Double.compare(b.optDouble("price"), a.optDouble("price")));
        for (JSONObject network : ordered) {
            config.addAdConfig(AdConfigProto.AdConfigItem.newBuilder()
                    .setAdPlatform(network.optString("platform"))
                    .setAdId(network.optString("adId"))
                    .setAdType(network.optInt("adType"))
                    .setEcpm(network.optDouble("price"))
                    .setPriority(network.optInt("priority")));
        }
        config.setBidStrategyType(entry.optInt("bidStrategy"));
        JSONArray bidders = entry.optJSONArray("bidders");
        for (int i = 0; bidders != null && i < bidders.length(); i++) {
            JSONObject network = bidders.getJSONObject(i);
            config.addBidConfigs(AdConfigProto.AdConfigItem.newBuilder()
                    .setAdPlatform(network.optString("platform"))
                    .setAdId(network.optString("adId"))
                    .setAdType(network.optInt("adType"))
                    .setEcpm(network.optDouble("price"))
                    .setPriority(network.optInt("priority")));
        }
        return config.build();
    }
}
