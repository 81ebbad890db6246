package unnamed;

import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

/** Turns the ad-config server's protobuf answer into the position config the mediation reads. */
public final class AdConfigParser {

    private AdConfigParser() {
    }

    /** The position config of the answer; null when there is no answer. */
    public static PositionConfigBean parse(AdConfigProto.AdConfigResp resp) {
        if (resp == null) {
            return null;
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPosId(resp.getAdPosId());
        bean.setAdPosName(resp.getAdPosName());
        bean.setVAdPosId(resp.getVAdPosId());
        bean.setVadPosName(resp.getVadPosName());
        bean.setCpAdPosId(resp.getCpAdPosId());
        bean.setStgId(resp.getStgId());
        bean.setStgName(resp.getStgName());
        bean.setCrowdId(resp.getCrowdId());
        bean.setModuleId(resp.getModuleId());
        bean.setModuleName(resp.getModuleName());
        bean.setAdPositionType(resp.getAdPositionType());
        bean.setAdPositionTypeName(resp.getAdPositionTypeName());
        bean.setShowLimit(resp.getShowLimit());
        bean.setEcpmLimit(resp.getEcpmLimit());
        bean.setMuted(resp.getMuted());
        bean.setAutoStrategyId(resp.getAutoStrategyId());
        bean.setAutoStrategyType(resp.getAutoStrategyType());
        bean.setBidStrategyType(resp.getBidStrategyType());
        bean.setIp(resp.getIp());
        bean.setUsePreStg(resp.getUsePreStg());
        bean.setAdConfig(items(resp.getAdConfigList(), false));
        bean.setBidConfigs(items(resp.getBidConfigsList(), true));
        return bean;
    }

    private static ArrayList<PositionConfigBean.PositionConfigItem> items(List<AdConfigProto.AdConfigItem> list, boolean bidding) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (AdConfigProto.AdConfigItem proto : list) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdPlatform(proto.getAdPlatform());
            item.setAdId(proto.getAdId());
            item.setAdType(proto.getAdType());
            item.setEcpm(proto.getEcpm());
            item.setPriority(proto.getPriority());
            item.setWeight(proto.getWeight());
            item.setBidding(bidding);
            items.add(item);
        }
        return items;
    }
}
