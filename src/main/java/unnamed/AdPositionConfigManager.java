package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPositionConfigManager {

    public static final String logTag = StringDecoder.decode("");

    public static volatile AdPositionConfigManager instance;
    public final Context context;
    public final AdConfigClient loader;

    public AdPositionConfigManager(Context context) {
        this.context = context.getApplicationContext();
        loader = new AdConfigClient(this.context);
    }

    public static AdPositionConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPositionConfigManager.class) {
                if (instance == null) {
                    instance = new AdPositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    //region<=====================加载广告预置配置信息=====================>
    public void preloadConfig(LoadCallback2<PreLoadBean> callback) {
        loader.requestFallbackConfig(response -> {
            PreLoadBean preLoadConfigBean = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (preLoadConfigBean != null) {
                callback.onSuccess(preLoadConfigBean);
            } else {
                //服务端返回解析预置的json错误
                callback.onFail(StringDecoder.decode(""));
            }
        }, error -> callback.onFail(error.getMessage()));
    }
    //endregion

    //region<=====================获取广告位配置信息=====================>

    /**
     * 获取广告位配置信息
     */
    public void loadPositionConfig(final PositionConfigRequest request) {
        final Response.Listener<PositionConfigBean> responseListener =
                positionConfigBean -> handleConfig(request, positionConfigBean);
        final Response.ErrorListener errorListener = volleyError -> handleError(request, volleyError);

        String holderLoadAds = StringDecoder.decode("");

        PositionConfigHolder holder = AdManager.getInstance().queryAd(
                request.getPositionId(), request.isForceRefresh());
        PositionConfigBean config;
        if (holder.configLoaded && (config = holder.getConfig()) != null) {
            String logMsg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            //设置说明预置缓存命中 -->》 当前的广告请求就不直接走接口了，先去设置真正的预置缓存信息
            config.setUseLocalStgReason(StringDecoder.decode(""));
            config.setUsePresetCache(true);
            responseListener.onResponse(config);
        } else {
            loader.requestAdConfig(request, responseListener, errorListener);
        }


    }

    /**
     * 处理广告策略请求错误
     *
     * @param request     请求体
     * @param volleyError 请求过程中出现的异常
     */
    private void handleError(PositionConfigRequest request, VolleyError volleyError) {
        PositionConfigBean responseConfig = null;
        if (!(volleyError instanceof NoConnectionError)) {
            if (!request.isLocalOnly()) {
                //用本地缓存去做重试加载广告的配置
                responseConfig = AdCacheManager.loadPositionConfig(request.getPositionId());
                if (responseConfig == null) {

                    String msg = StringDecoder.decode("") + volleyError.getClass().getSimpleName();

                    responseConfig = AdManager.getInstance().loadAd(request.getPositionId(),
                            0).getConfig();
                    if (responseConfig == null) {
                        String errorMsg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                }

            } else {
                String msg = StringDecoder.decode("") + volleyError;
            }
        }
        Pair<Integer, String> errorInfo = toErrorPair(volleyError);
        //再判断有没有拿到有效的预置
        if (responseConfig != null) {
            responseConfig.setLocalCacheConfig(true);
            responseConfig.setUseLocalStgReason(errorInfo.first + StringDecoder.decode("") + errorInfo.second);
            //投入缓存中并且回调不为空的情况下返回预置缓存信息
            dispatchResult(request, request.getCallback(), responseConfig);
            //用预置的Cache更新当前的缓存信息
            AdCacheManager.cachePositionConfig(request.getPositionId(), responseConfig);

        } else {
            PositionConfigCallback callback = request.getCallback();
            //真正意义上没有返回预置广告
            if (callback != null) {
                callback.onFail(errorInfo.first, errorInfo.second);
            }
        }
    }

    /**
     * 处理策略返回结果
     *
     * @param request        请求体
     * @param responseConfig 真正返回的广告配置信息
     */
    private void handleConfig(final PositionConfigRequest request, PositionConfigBean responseConfig) {
        //请求到配置后删除原先的缓存
        AdCacheManager.disablePosition(request.getPositionId());
        if (responseConfig.getAdPositionType() > 0) {
            AdPositionTypeRecorder.recordType(responseConfig.getAdPositionType());
        }
        //默认不是走的本地预置
        responseConfig.setLocalCacheConfig(false);
        PositionConfigBean preConfig = null;
        if (responseConfig.isUsePreStg()) {
            String msg = StringDecoder.decode("") + request.getPositionId();
            //走了预置策略，获取本地缓存的配置
            preConfig = AdCacheManager.loadPositionConfig(request.getPositionId());

            //这里取到的配置可能为null，有就用本地缓存的，没有就用服务端下发的
            if (preConfig != null) {
                if (AppInitializer2.isSessionValid()) {
                    String configJson = StringDecoder.decode("") + JSON.toJSONString(preConfig);
                }
                preConfig.setUseLocalStgReason(StringDecoder.decode(""));
                preConfig.setMultiBidPositionConfigList(responseConfig.getMultiBidPositionConfigList());
            }
        }
        dispatchResult(request, new PositionConfigCallback() {
            @Override
            public void onSuccess(PositionConfigBean positionConfig) {
                if (positionConfig != null) {
                    //正常没有使用预置配置
                    if (shouldRefresh(AdPositionConfigManager.this, request, positionConfig)) {
                        String msg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                        AdCacheManager.savePositionConfig(request.getPositionId(), positionConfig);
                    } else {
                        //不强制刷新
                        AdCacheManager.cachePositionConfig(request.getPositionId(), positionConfig);
                    }
                }
                if (request.getCallback() != null) {
                    request.getCallback().onSuccess(positionConfig);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (request.getCallback() != null) {
                    request.getCallback().onFail(code, msg);
                }
            }
        }, preConfig != null ? preConfig : responseConfig);

    }

    /**
     * 判断是否强制去刷新
     */
    public static boolean shouldRefresh(AdPositionConfigManager adPositionConfigManager,
                                        PositionConfigRequest request,
                                        PositionConfigBean positionConfig) {
        return adPositionConfigManager.evaluateRefresh(request, positionConfig);
    }

    /**
     * @param request        请求体
     * @param responseConfig 返回的配置
     */
    public final boolean evaluateRefresh(PositionConfigRequest request, PositionConfigBean responseConfig) {
        boolean multiListEmpty = responseConfig.isBidStrategy() && (request.getMultiBidConfigs() == null || request.getMultiBidConfigs().size() == 0);
        //是否走了预置策略
        boolean isUsePresetCache = responseConfig.isUsePreStg();
        //是否命中预置缓存
        boolean useLocal = responseConfig.isUsePresetCache();
        //本次的竞价流程是辅助预置策略流程
        boolean isHelperBidGp = responseConfig.hasHelperBiddingGroup();
        boolean forceCache = isHelperBidGp || !isUsePresetCache && !multiListEmpty && !useLocal;
        if (AdFeatureFlags.isEnabled()) {
            if (!forceCache) {
                if (isUsePresetCache) {
                    String msg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                } else if (multiListEmpty) {

                    String msg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                } else if (isHelperBidGp) {

                    String msg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                }
            }
        }
        return forceCache;
    }

    /**
     * 处理每一种广告配置信息的数据，完善数据或者回调给上一层
     *
     * @param request        本次发出请求的请求体
     * @param callback       每次请求策略的回调
     * @param responseConfig 每次请求到到的配置信息
     */
    public final void dispatchResult(PositionConfigRequest request,
                                     PositionConfigCallback callback,
                                     PositionConfigBean responseConfig) {
        if (responseConfig != null && responseConfig.isAlgStrategy()) {
            StrategyTracker.getInstance().trackStrategy();
        }
        if (callback == null) {
            return;
        }
        if (responseConfig == null || responseConfig.isEmpty()) {
            callback.onFail(-1, StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(responseConfig.getIp())) {
            responseConfig.setIp(AdConfigManager.refreshing().initStorage());
        }
        fillItems(request.getProdId(), request.getPositionId(),
                responseConfig, responseConfig.getAdConfig());

        fillItems(request.getProdId(), request.getPositionId(),
                responseConfig, responseConfig.getBidConfigs());

        //辅助竞价也需要填充广告池数据
        if (responseConfig.hasHelperBiddingGroup()) {
            for (PositionConfigBean helperConfig : responseConfig.getMultiBidPositionConfigList()) {
                fillItems(null, helperConfig.getAdPosId(), helperConfig, helperConfig.getAdConfig());
                fillItems(null, helperConfig.getAdPosId(), helperConfig, helperConfig.getBidConfigs());
            }
        }

        callback.onSuccess(responseConfig);
    }

    //endregion

    //region<=====================加载产品ID与广告ID配置信息=====================>

    /**
     * 加载产品ID与广告ID配置信息
     *
     * @param callback 加载回调
     */
    public void loadProdIdMapping(LoadCallback2<List<AdProdID2PosAdIDBean>> callback) {

        loader.requestConfig(response -> {
            JSONArray prodID2AdIDMappingArr = response.optJSONArray(StringDecoder.decode(""));
            if (prodID2AdIDMappingArr == null) {
                callback.onFail(null);
                return;
            }

            List<AdProdID2PosAdIDBean> beanList = JSON.parseArray(prodID2AdIDMappingArr.toString(), AdProdID2PosAdIDBean.class);
            callback.onSuccess(beanList);
        }, error -> callback.onFail(null));
    }

    //endregion

    //region<=====================加载优质广告位配置信息=====================>

    /**
     * 加载优质广告位配置信息
     *
     * @param callback 加载回调
     */
    public void loadHighEcpmConfig(LoadCallback2<HighEcpmPositionConfigBean> callback) {

        loader.postPayload(response -> parseHighEcpm(callback, response), error -> callback.onFail(error.getMessage()));

    }


    /**
     * 解析优质广告位配置信息
     *
     * @param callback 回调
     * @param response json数据
     */
    private void parseHighEcpm(LoadCallback2<HighEcpmPositionConfigBean> callback,
                               JSONObject response) {
        HighEcpmPositionConfigBean configBean = JSON.parseObject(response.toString(),
                HighEcpmPositionConfigBean.class);
        if (configBean != null) {
            fillPoolConfigs(configBean.poolConfigs);
            fillPoolConfigs(configBean.errorPoolConfigs);
            fillPoolConfigs(configBean.bottomAdPoolConfigs);
            fillPoolConfigs(configBean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(configBean);
    }

    public final void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
        if (poolConfigs == null) {
            return;
        }
        for (PositionConfigBean poolConfig : poolConfigs) {
            poolConfig.setCpAdPosId(poolConfig.getAdPoolId());
            poolConfig.setVAdPosId(poolConfig.getAdPoolId());
            poolConfig.setAdPosName(poolConfig.getAdPoolName());
            fillItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getAdConfig());
            fillItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getBidConfigs());
        }
    }

    public final Pair<Integer, String> toErrorPair(VolleyError err) {
        int code = -500;
        String msg = err.getClass().getSimpleName() + StringDecoder.decode("") + err.getMessage();
        if (err instanceof StarbabaServerError) {
            msg = StringDecoder.decode("") + msg;
            code = ((StarbabaServerError) err).getErrorCode();
        } else if (err instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            for (StackTraceElement traceElement : err.getStackTrace()) {
                builder.append(StringDecoder.decode(""));
                builder.append(traceElement.toString());
            }
            msg += builder.toString();
        } else if (err instanceof TimeoutError) {
            code = 500;
            msg = StringDecoder.decode("");
        } else if (err instanceof NoConnectionError) {
            msg = StringDecoder.decode("");
        } else {
            code = -1;
        }
        return new Pair<>(code, msg);
    }


    //endregion

    /**
     * 填充广告item条目信息
     */
    public final void fillItems(final String prodId, final String positionId,
                                final PositionConfigBean positionConfig,
                                final ArrayList<PositionConfigBean.PositionConfigItem> adConfig) {
        if (adConfig == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            item.setVAdPosId(positionConfig.getVAdPosId());
            item.setVadPosName(positionConfig.getVadPosName());
            item.setAdProductID(prodId);
            item.setAdPositionID(positionId);
            item.setStgId(positionConfig.getStgId());
            item.setStgName(positionConfig.getStgName());
            item.setCrowdId(positionConfig.getCrowdId());
            item.setModuleId(positionConfig.getModuleId());
            item.setModuleName(positionConfig.getModuleName());
            item.setCpAdPosId(positionConfig.getCpAdPosId());
            item.setAdPosName(positionConfig.getAdPosName());
            item.setAdPositionType(positionConfig.getAdPositionType());
            item.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            item.setMaxShowCount(positionConfig.getShowLimit());
            item.setEcpmLimit(positionConfig.getEcpmLimit());
            item.setMuted(positionConfig.getMuted());
            item.setAutoStrategyId(positionConfig.getAutoStrategyId());
            item.setAutoStrategyType(positionConfig.getAutoStrategyType());
            item.setIp(positionConfig.getIp());
            item.setBidStrategyType(positionConfig.getBidStrategyType());
            //记录sdk广告策略接入方式和预置策略命中情况
            item.setUsePresetCache(positionConfig.isUsePresetCache());
            item.setUseLocalStgReason(positionConfig.getUseLocalStgReason());
        }
    }
}
