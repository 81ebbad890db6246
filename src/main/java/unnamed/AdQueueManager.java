package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdQueueManager extends AdWaterfall implements Observer {

    public TaskController manager;
    public boolean needsSwap;
    public boolean isLoading;
    public boolean isFinished;
    public boolean isReset = false;
    public boolean isShowing;
    public boolean isBidding;
    public AdLoader pendingLoader;
    public AdLoader currentLoader;
    public AdLoader readyLoader;
    public AdWaterfall provider;
    public AdLoadManager2 pendingResult;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                AdLoader node = (AdLoader) msg.obj;
                AdQueueManager.getLoaderStates(AdQueueManager.this).put(node, Boolean.TRUE);
                String tag = AdQueueManager.this.groupKey;
                String detail = AdQueueManager.this.logPrefix + StringDecoder.decrypt("") + node.getSource().getSourceType() + StringDecoder.decrypt("") + node.getPositionId() + StringDecoder.decrypt("");
                boolean debug = AdQueueManager.this.debugMode;
            }
            if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }
    };
    public final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean autoMode;
    public boolean isEmpty;
    public double minPrice = -1;
    public boolean adUnitName = false;
    /** cancelAll found an ad to hand out (the listener heard loaded). */
    public boolean hasShown;
    /** The controller waits on a timer before the queue decides (the auto strategy's or the bid strategy's). */
    public boolean isTimedController;
    /** The bid strategy has sent its position-config request (AdWaterfallController.stop sends it once). */
    public boolean started;

    public AdQueueManager(AdSlotConfig2 config) {
        super(config);
    }

    private void reportLoadFailure() {
        if (handler != null) {
            handler.appendLog(StringDecoder.decrypt(""));
        }
        String failMessage = logPrefix + StringDecoder.decrypt("");
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decrypt(""));
        }
    }

    public static Map getLoaderStates(AdQueueManager queueManager) {
        return queueManager.loaderStates;
    }

    private void loadNext() {
        if (isLoading) {
            if (currentLoader != null) {
                AdLoader primary = takeBestLoader();
                if (primary != null && primary == currentLoader) {
                    return;
                }
                if (currentLoader.getWaterfall() != null) {
                    currentLoader.getWaterfall().reportLoader(sortKey, currentLoader);
                    if (currentLoader.getAdHandler() != null) {
                        currentLoader.getHandler().onLoadFinished(sortKey);
                    }
                }
            }
            return;
        }
        if (!autoMode && !isShowing && !hasNoCycle()) {
            String skipMessage = logPrefix + StringDecoder.decrypt("");
            return;
        }
        String startMessage = logPrefix + StringDecoder.decrypt("");
        AdLoader candidate = isFinished ? null : getNext();
        if (candidate == null) {
            String candidateMessage = logPrefix + StringDecoder.decrypt("");
        } else {
            String candidateMessage = logPrefix + StringDecoder.decrypt("") + candidate.getPositionId() + StringDecoder.decrypt("") + candidate.getEcpm();
        }
        AdLoader prevSibling;
        boolean allPricesHigher;
        if (!isBidding) {
            String biddingMessage = logPrefix + StringDecoder.decrypt("");
            if (candidate != null) {
                if (provider != null) {
                    ExtraInfo info = provider.getExtra();
                    AdLoader tail = info.prev;
                    AdLoader next = info.next;
                    double candidatePrice = candidate.getBidPrice();
                    if (tail != null) {
                        double tailPrice = tail.getBidPrice();
                        String tailMessage = logPrefix + StringDecoder.decrypt("") + tail.getPositionId() + StringDecoder.decrypt("") + tailPrice;
                        if (!(candidatePrice >= tailPrice)) {
                            if (!tail.loadSucceeded) {
                                if (next == null) {
                                    String nextMessage = logPrefix + StringDecoder.decrypt("");
                                    tail = null;
                                    allPricesHigher = true;
                                } else {
                                    double nextPrice = next.getBidPrice();
                                    String nextMessage = logPrefix + StringDecoder.decrypt("") + next.getPositionId() + StringDecoder.decrypt("") + nextPrice;
                                    if (candidatePrice >= nextPrice) {
                                        String resultMessage = logPrefix + StringDecoder.decrypt("");
                                        tail = next;
                                        allPricesHigher = true;
                                    } else {
                                        tail = null;
                                        allPricesHigher = false;
                                    }
                                }
                            } else {
                                tail = null;
                                allPricesHigher = false;
                            }
                        } else {
                            String resultMessage = logPrefix + StringDecoder.decrypt("");
                            allPricesHigher = true;
                        }
                        prevSibling = tail;
                    } else if (next != null) {
                        double nextPrice = next.getBidPrice();
                        String nextMessage = logPrefix + StringDecoder.decrypt("") + next.getPositionId() + StringDecoder.decrypt("") + nextPrice;
                        if (candidatePrice >= nextPrice) {
                            String resultMessage = logPrefix + StringDecoder.decrypt("");
                            prevSibling = next;
                            allPricesHigher = true;
                        } else {
                            prevSibling = null;
                            allPricesHigher = false;
                        }
                    } else {
                        prevSibling = null;
                        allPricesHigher = false;
                    }
                } else {
                    prevSibling = null;
                    allPricesHigher = false;
                }
            } else {
                prevSibling = null;
                allPricesHigher = false;
            }
            if (!allPricesHigher) {
                return;
            }
        } else {
            prevSibling = null;
            allPricesHigher = false;
        }
        if (candidate != null) {
            String showCandidateMessage = logPrefix + StringDecoder.decrypt("");
            boolean shouldShow = !handler.hasPriceFloor();
            boolean hasFloor = handler.hasPriceFloor();
            Double floor = handler.getPriceFloor();
            if (hasFloor) {
                if (floor != null && candidate.getEcpm() < floor) {
                    String floorMessage = logPrefix + StringDecoder.decrypt("") + candidate.getSourceId() + StringDecoder.decrypt("") + handler.getPriceFloor() + StringDecoder.decrypt("");
                    releaseLoaders(candidate, candidate, false);
                    if (handleNoAd()) {
                        return;
                    }
                } else {
                    String floorMessage = logPrefix + StringDecoder.decrypt("") + handler.getPriceFloor();
                    shouldShow = true;
                }
            } else {
                AdLoader best = bestLoader;
                if (best != null && best.getBidPrice() >= candidate.getEcpm()) {
                    StringDecoder.decrypt("");
                    String outbidMessage = logPrefix + StringDecoder.decrypt("") + candidate.getPositionId() + StringDecoder.decrypt("") + candidate.getEcpm() + StringDecoder.decrypt("") + bestLoader.getBidPrice() + StringDecoder.decrypt("");
                    releaseLoaders(headLoader, bestLoader, false);
                    if (handleNoAd()) {
                        return;
                    }
                    shouldShow = false;
                }
            }
            if (shouldShow) {
                if (!allPricesHigher && (!isBidding || !isEmpty)) {
                    String compareMessage = logPrefix + StringDecoder.decrypt("") + candidate.getEcpm() + StringDecoder.decrypt("") + currentLoader.getEcpm();
                    if (candidate.getEcpm() >= currentLoader.getEcpm()) {
                        String winMessage = logPrefix + StringDecoder.decrypt("");
                        AdLoader alt = getSecondBest(candidate);
                        AdLoader chosen = currentLoader;
                        candidate.setCompetitor(alt == null || !(alt.getEcpm() > currentLoader.getEcpm()) ? chosen : alt);
                        if (candidate.isBidding() && candidate.isSupportBidPrice()) {
                            needsSwap = true;
                        }
                        insertHead(candidate);
                    } else {
                        String loseMessage = logPrefix + StringDecoder.decrypt("");
                        finished = true;
                        if (handler.hasPriceFloor() && handler.getPriceFloor() != null && candidate.getBidPrice() >= handler.getPriceFloor()) {
                            String floorPassMessage = logPrefix + StringDecoder.decrypt("") + handler.getPriceFloor();
                            logBuffer.append(StringDecoder.decrypt(""));
                            detachLoader(candidate, false);
                            candidate.setCompetitor(null);
                            if (candidate.isSupportBidPrice()) {
                                if (!candidate.loadSucceeded) {
                                    isLoading = true;
                                    pendingLoader = candidate;
                                    AdLoader ref = candidate;
                                    mainHandler.postDelayed(() -> onLoaderTimeout(ref), startTime);
                                    ((BiddingAdLoader) candidate).reportLoss();
                                }
                            } else if (candidate.loadSucceeded) {
                                String removeMessage = logPrefix + StringDecoder.decrypt("");
                                reportLoader(sortKey, candidate);
                                reportRemoval(candidate);
                            }
                        }
                        AdLoader loaderRef = currentLoader;
                        if (loaderRef != null) {
                            AdWaterfall inner = loaderRef.getWaterfall();
                            if (inner != null) {
                                logBuffer.append(StringDecoder.decrypt(""));
                                inner.detachLoader(currentLoader, false);
                            }
                        }
                        insertHead(currentLoader);
                    }
                } else {
                    if (allPricesHigher) {
                        String higherMessage = logPrefix + StringDecoder.decrypt("");
                    }
                    if (isBidding && isEmpty) {
                        String emptyMessage = logPrefix + StringDecoder.decrypt("");
                    }
                    AdLoader altSibling = getSecondBest(candidate);
                    candidate.setCompetitor(prevSibling == null || !prevSibling.loadCompleted || altSibling != null && !(prevSibling.getEcpm() > altSibling.getEcpm()) ? altSibling : prevSibling);
                    if (candidate.isBidding() && candidate.isSupportBidPrice()) {
                        needsSwap = true;
                    }
                    insertHead(candidate);
                }
            }
        } else if (handleNoAd()) {
            return;
        }

        dispatchToOthers();
        if (needsSwap) {
            String swapMessage = logPrefix + StringDecoder.decrypt("");
            AdLoader running = getLoadingAd();
            if (running == null) {
                if (!finished) {
                    String noRunningMessage = logPrefix + StringDecoder.decrypt("");
                }
            } else {
                AdLoader best = bestLoader;
                if (best == null || best.getBidPrice() < running.getEcpm()) {
                    running.notifyWin();
                }
            }
            if (running instanceof BiddingAdLoader && running.isBidding() && running.isSupportBidPrice() && !running.loadSucceeded) {
                String waitMessage = logPrefix + StringDecoder.decrypt("");
                readyLoader = running;
                isLoading = true;
                mainHandler.postDelayed(() -> onDelayedShow(), startTime);
                ((BiddingAdLoader) readyLoader).reportLoss();
                readyLoader.getStatisticsAdBean().setWaitStartTime(SystemClock.uptimeMillis());
                return;
            }
        }
        AdLoader bestCandidate = takeBestLoader();
        if (bestCandidate != null) {
            if (bestCandidate.isBidding() || bestCandidate.isPreloaded()) {
                onPriorityChanged(bestCandidate, currentLoader);
            }
            bestCandidate.notifyWin();
        }

        startScheduler();
        String bestInfo = bestCandidate != null ? StringDecoder.decrypt("") + bestCandidate.getPriority() + StringDecoder.decrypt("") + bestCandidate.getPositionId() + StringDecoder.decrypt("") + bestCandidate.getEcpm() + StringDecoder.decrypt("") : "";
        String bestMessage = logPrefix + StringDecoder.decrypt("") + bestInfo;
        String showMessage = logPrefix + StringDecoder.decrypt("");
        tryShow(bestCandidate);
        AdLoader afterShowBest = takeBestLoader();
        String afterInfo = afterShowBest != null ? StringDecoder.decrypt("") + afterShowBest.getPriority() + StringDecoder.decrypt("") + afterShowBest.getPositionId() + StringDecoder.decrypt("") + afterShowBest.getEcpm() + StringDecoder.decrypt("") : "";
        String afterMessage = logPrefix + StringDecoder.decrypt("") + afterInfo;
        ThreadUtils.execute(() -> notifyBestLoaded());
        isLoading = true;
        if (handler != null) {
            handler.onLoadFinished(sortKey);
        }
    }

    private void notifyAdLoaded(AdLoader loader) {
        String loadedMessage = logPrefix + StringDecoder.decrypt("") + loader.getPositionId() + StringDecoder.decrypt("");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void onSelectedAd(TaskInfo info) {
        onMinPriceUpdated(info.speed);
    }

    private void notifyLoadedAds() {
        if (handler != null) {
            AdLoader first = takeBestLoader();
            if (first != null) {
                handler.appendLog(StringDecoder.decrypt("") + first.getSource().getSourceType());
                handler.appendLog(StringDecoder.decrypt("") + first.getRequestId());
                handler.appendLog(StringDecoder.decrypt("") + first.getCodeId());
                handler.appendLog(StringDecoder.decrypt("") + EventReporter3.getSessionId());
                handler.appendLog(StringDecoder.decrypt("") + first.getPositionId());
            }
        }
        if (listener != null) {
            AdLoader best = takeBestLoader();
            String bestName = best != null ? best.getPositionId() : "";
            String loadedMessage = logPrefix + StringDecoder.decrypt("") + bestName + StringDecoder.decrypt("");
            listener.onAdLoaded();
        }
    }

    private void notifyBestLoaded() {
        AdLoader best = takeBestLoader();
        if (handler != null && best != null) {
            handler.appendLog(StringDecoder.decrypt("") + best.getSource().getSourceType());
            handler.appendLog(StringDecoder.decrypt("") + best.getRequestId());
            handler.appendLog(StringDecoder.decrypt("") + best.getCodeId());
            handler.appendLog(StringDecoder.decrypt("") + EventReporter3.getSessionId());
            handler.appendLog(StringDecoder.decrypt("") + best.getPositionId());
        }
        String bestName = best != null ? best.getPositionId() : "";
        String loadedMessage = logPrefix + StringDecoder.decrypt("") + bestName + StringDecoder.decrypt("");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void notifyAdLoadedAll() {
        AdLoader best = takeBestLoader();
        if (handler != null && best != null) {
            handler.appendLog(StringDecoder.decrypt("") + best.getSource().getSourceType());
            handler.appendLog(StringDecoder.decrypt("") + best.getRequestId());
            handler.appendLog(StringDecoder.decrypt("") + best.getCodeId());
            handler.appendLog(StringDecoder.decrypt("") + EventReporter3.getSessionId());
            handler.appendLog(StringDecoder.decrypt("") + best.getPositionId());
        }
        String bestName = best != null ? best.getPositionId() : "";
        String loadedMessage = logPrefix + StringDecoder.decrypt("") + bestName + StringDecoder.decrypt("");
        recordBestPrice(best);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void onDelayedShow() {
        isShowing = true;
        String timeoutMessage = logPrefix + StringDecoder.decrypt("");
        startLoader(readyLoader);
    }

    private void onLoaderTimeout(AdLoader loader) {
        isShowing = true;
        String timeoutMessage = logPrefix + StringDecoder.decrypt("");
        startLoader(loader);
    }

    private void retryLoad() {
        if (isLoading) {
            String loadingMessage = logPrefix + StringDecoder.decrypt("");
            if (getHandler() != null) {
                getHandler().onLoadFinished(sortKey);
            }
            return;
        }
        if (!autoMode && !hasNoCycle()) {
            String skipMessage = logPrefix + StringDecoder.decrypt("");
            return;
        }
        String startMessage = logPrefix + StringDecoder.decrypt("");
        AdLoader next = getNext();
        AdLoader bestNode = getBestLoader();
        if (bestNode == null) {
            String bestMessage = logPrefix + StringDecoder.decrypt("");
        } else {
            String bestMessage = logPrefix + StringDecoder.decrypt("") + bestNode.getPositionId() + StringDecoder.decrypt("") + bestNode.getEcpm();
        }
        boolean bidding = isBidding;
        boolean ready;
        boolean currentWins;
        if (!bidding) {
            String priceMessage = logPrefix + StringDecoder.decrypt("");
            double score;
            if (minPrice >= 0.0 && bestNode != null && (score = bestNode.getEcpm()) >= minPrice) {
                String reachedMessage = logPrefix + StringDecoder.decrypt("") + score + StringDecoder.decrypt("") + minPrice + StringDecoder.decrypt("");
                ready = true;
            } else {
                ready = false;
            }
            if (!ready) {
                String waitMessage = logPrefix + StringDecoder.decrypt("");
                return;
            }
            currentWins = false;
        } else {
            boolean hasNext = next != null;
            currentWins = hasNext && !isEmpty && currentLoader.getBidPrice() > next.getEcpm();
            if (currentWins) {
                String winMessage = logPrefix + StringDecoder.decrypt("") + currentLoader.getBidPrice() + StringDecoder.decrypt("") + next.getEcpm() + StringDecoder.decrypt("");
            } else if (!hasNext) {
                String noNextMessage = logPrefix + StringDecoder.decrypt("");
            }
            ready = false;
        }

        if (currentWins) {
            String winMessage = logPrefix + StringDecoder.decrypt("") + currentLoader.getBidPrice() + StringDecoder.decrypt("") + next.getEcpm() + StringDecoder.decrypt("");
            finished = true;
            AdWaterfall inner = currentLoader.getWaterfall();
            if (inner != null) {
                logBuffer.append(StringDecoder.decrypt(""));
                inner.detachLoader(currentLoader, false);
            }
            insertHead(currentLoader);
        } else if (ready) {
            if (bestNode.isBidding() && bestNode.isSupportBidPrice()) {
                needsSwap = true;
            }
            insertHead(bestNode);
        } else {
            if (!isAllReady() && !autoMode) {
                String skipMessage = logPrefix + StringDecoder.decrypt("");
                return;
            }
            if (bestNode != null) {
                String showMessage = logPrefix + StringDecoder.decrypt("");
                if (isBidding && isEmpty) {
                    String emptyMessage = logPrefix + StringDecoder.decrypt("");
                    if (bestNode.isBidding() && bestNode.isSupportBidPrice()) {
                        needsSwap = true;
                    }
                    insertHead(bestNode);
                } else {
                    String compareMessage = logPrefix + StringDecoder.decrypt("") + bestNode.getEcpm() + StringDecoder.decrypt("") + currentLoader.getEcpm();
                    if (bestNode.getEcpm() >= currentLoader.getEcpm()) {
                        String winMessage = logPrefix + StringDecoder.decrypt("");
                        if (bestNode.isBidding() && bestNode.isSupportBidPrice()) {
                            needsSwap = true;
                        }
                        insertHead(bestNode);
                    } else {
                        String loseMessage = logPrefix + StringDecoder.decrypt("");
                        finished = true;
                        AdLoader loaderRef = currentLoader;
                        if (loaderRef != null) {
                            AdWaterfall inner = loaderRef.getWaterfall();
                            if (inner != null) {
                                logBuffer.append(StringDecoder.decrypt(""));
                                inner.detachLoader(currentLoader, false);
                            }
                        }
                        insertHead(currentLoader);
                    }
                }
            } else if (handleNoAd()) {
                return;
            }
        }

        if (needsSwap) {
            finished = getBestLoader() != null;
            AdLoader loadingNode = getLoadingAd();
            if (loadingNode instanceof BiddingAdLoader && loadingNode.isBidding() && loadingNode.isSupportBidPrice()) {
                readyLoader = loadingNode;
            }
        }

        finishLoading();
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (!(arg instanceof TaskInfo)) {
            return;
        }
        TaskInfo info = (TaskInfo) arg;
        String url = info.url;
        if (StringDecoder.decrypt("").equals(url)) {
            String eventMessage = logPrefix + StringDecoder.decrypt("");
            if (autoRefresh) {
                retryLoadNow();
            } else {
                scheduleRequest();
            }
            startScheduler();
        } else if (StringDecoder.decrypt("").equals(url)) {
            appendErrorInfo(info.callback);
            onAdRequestResult(info.callback);
        } else if (StringDecoder.decrypt("").equals(url)) {
            String eventMessage = logPrefix + StringDecoder.decrypt("") + info.speed;
            ThreadUtils.execute(() -> onSelectedAd(info));
        }
    }

    @Override
    public AdLoader findBest(boolean allowFetch) {
        if (finished) {
            AdLoader head = headLoader;
            if (head != null) {
                return head.resolveShowLoader();
            }
            if (!allowFetch) {
                return null;
            }
            AdLoader candidate = pollLoader(false);
            if (candidate != null) {
                String pollMessage = logPrefix + StringDecoder.decrypt("") + candidate.getPositionId();
                insertHead(candidate);
                return takeBestLoader();
            }
        }
        return null;
    }

    public void setProvider(AdWaterfall provider) {
        this.provider = provider;
    }

    public final AdLoader getNext() {
        AdLoader node = headLoader;
        if (node == null) {
            return null;
        }
        AdLoader best = null;
        while (node != null) {
            if (isEligible(node)) {
                if (best == null) {
                    best = node;
                } else if (node.getEcpm() > best.getEcpm()) {
                    best = node;
                }
            }
            node = node.getNext();
        }
        return best;
    }

    @Override
    public void release() {
        super.release();
        if (provider != null) {
            provider.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void onLoadResult(AdLoader loader) {
        if (destroyed) {
            return;
        }
        Boolean timedOut = loaderStates.get(loader);
        if (loader.loadSucceeded) {
            boolean expired;
            if (loader.isSupportBidPrice() && Boolean.TRUE.equals(timedOut)) {
                loaderStates.remove(loader);
                expired = true;
            } else if (!loader.isBidding() && !loader.isPreloaded() || !autoMode) {
                expired = false;
            } else {
                expired = true;
            }
            if (expired) {
                String expiredMessage = groupKey + StringDecoder.decrypt("") + loader.getPositionId();
                logBuffer.append(StringDecoder.decrypt(""));
                removeLoader(loader);
                reportLoader(sortKey, loader);
                if (isLoading && handler != null) {
                    handler.onLoadFinished(sortKey);
                }
                return;
            }
        }
        if (autoMode) {
            if (loader.isSupportBidPrice() && loader.isReady() && !loaderStates.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setLoadTime(now);
                if (loader.isSupportBidPrice()) {
                    loader.getStatisticsAdBean().setBidTime(now);
                }
                String reportMessage = logPrefix + StringDecoder.decrypt("");
                EventReporter3.report(loader.getStatisticsAdBean(), 511, StringDecoder.decrypt(""));
            } else {
                String skipMessage = logPrefix + StringDecoder.decrypt("");
            }
            onAutoModeLoaded();
            return;
        }
        if (handler.hasPriceFloor() && loader.isBidding()) {
            Double threshold = handler.getPriceFloor();
            if (loader.getEcpm() < threshold) {
                loader.loadCompleted = true;
                loader.loadSucceeded = false;
                loader.filtered = true;
                String floorMessage = logPrefix + StringDecoder.decrypt("") + loader.getSourceId() + StringDecoder.decrypt("") + threshold + StringDecoder.decrypt("");
                loader.reportFailure(515, StringDecoder.decrypt(""));
            }
        }
        if (hasNoCycle()) {
            mainHandler.removeCallbacksAndMessages(null);
            manager.stop();
        }
        if (!loaderStates.containsKey(loader) && loader instanceof BiddingAdLoader && loader.isBidding() && loader.isSupportBidPrice() && !loader.loadSucceeded && !loader.filtered) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleTimeout(loader);
            String waitMessage = logPrefix + StringDecoder.decrypt("") + loader.getPriority() + StringDecoder.decrypt("") + loader.getPositionId() + StringDecoder.decrypt("");
            ((BiddingAdLoader) loader).reportLoss();
            loader.getStatisticsAdBean().setWaitStartTime(SystemClock.uptimeMillis());
            return;
        }
        String resultMessage = logPrefix + StringDecoder.decrypt("") + loader.getPriority() + StringDecoder.decrypt("") + loader.getPositionId() + StringDecoder.decrypt("");
        timeoutHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        if (isEligible(loader)) {
            if (loader.loadSucceeded) {
                reportRemoval(loader);
                logBuffer.append(StringDecoder.decrypt(""));
                detachLoader(loader, false);
                reportLoader(sortKey, loader);
                logBuffer.append(StringDecoder.decrypt(""));
                appendLoader(loader);
            }
            AdLoader best = getBestLoader();
            if (best != null) {
                best.setController(this);
                String bestMessage = logPrefix + StringDecoder.decrypt("") + best.getPositionId() + StringDecoder.decrypt("") + best.getEcpm();
                if (!isLoading) {
                    logBuffer.append(StringDecoder.decrypt(""));
                    detachLoader(best, false);
                    insertHead(best);
                }
            }
            if (isAllReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                manager.stop();
                if (best != null) {
                    finished = true;
                    String completeMessage = logPrefix + best.getPositionId() + StringDecoder.decrypt("") + best.getSource().getSourceType() + StringDecoder.decrypt("") + best.getWaterfall();
                }
                retryLoadNow();
            } else {
                String pendingMessage = logPrefix + StringDecoder.decrypt("");
            }
            return;
        }
        if (isAllReady() && getBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            manager.stop();
            finished = true;
            retryLoadNow();
            return;
        }
        if (allLoaded()) {
            mainHandler.removeCallbacksAndMessages(null);
            manager.stop();
            String allFailedMessage = logPrefix + StringDecoder.decrypt("");
            manager.start();
        }
    }

    public final void appendErrorInfo(AdLoadManager2 result) {
        StringBuffer errorInfo = result != null ? result.getDebugLog() : null;
        if (errorInfo != null) {
            logBuffer.append(StringDecoder.decrypt(""));
            logBuffer.append(errorInfo);
            logBuffer.append(StringDecoder.decrypt(""));
        }
    }

    public final void finishLoading() {
        AdLoader bestNode = takeBestLoader();
        if (bestNode != null) {
            if (bestNode.isBidding() || bestNode.isPreloaded()) {
                onPriorityChanged(bestNode, currentLoader);
            }
            bestNode.notifyWin();
        }
        String infoPrev = bestNode != null ? StringDecoder.decrypt("") + bestNode.getPriority() + StringDecoder.decrypt("") + bestNode.getPositionId() + StringDecoder.decrypt("") + bestNode.getEcpm() + StringDecoder.decrypt("") : "";
        String prevMessage = logPrefix + StringDecoder.decrypt("") + infoPrev;
        String showMessage = logPrefix + StringDecoder.decrypt("");
        startScheduler();
        tryShow(bestNode);
        AdLoader secondBest = takeBestLoader();
        String infoNext = secondBest != null ? StringDecoder.decrypt("") + secondBest.getPriority() + StringDecoder.decrypt("") + secondBest.getPositionId() + StringDecoder.decrypt("") + secondBest.getEcpm() + StringDecoder.decrypt("") : "";
        String nextMessage = logPrefix + StringDecoder.decrypt("") + infoNext;
        ThreadUtils.execute(() -> notifyAdLoadedAll());
        isLoading = true;
        if (handler != null) {
            handler.onLoadFinished(sortKey);
        }
        AdLoader loadTimeBest = takeBestLoader();
        String bestLoadName = loadTimeBest != null ? loadTimeBest.getPositionId() : "";
        String loadedMessage = logPrefix + StringDecoder.decrypt("") + bestLoadName + StringDecoder.decrypt("");
    }

    @Override
    public void canRefill() {
        loaderList.clear();
        if (!manager.isEnabled()) {
            return;
        }
        AdLoader node = headLoader;
        new StringBuilder().append(logPrefix)
                .append(StringDecoder.decrypt(""))
                .append(StringDecoder.decrypt(autoRefresh ? "" : "")).toString();
        while (node != null) {
            String prefix = StringDecoder.decrypt(node.isPreloaded() ? "" : (node.isSupportBidPrice() ? "" : (node.isBidding() ? "" : "")));
            String nodeMessage = logPrefix + StringDecoder.decrypt("") + node.getIndex() + StringDecoder.decrypt("") + node.getPositionId() + StringDecoder.decrypt("") + node.getSource().getSourceType() + StringDecoder.decrypt("") + prefix + StringDecoder.decrypt("");
            node.reset();
            getHandler().onRefill(placementId);
            node = node.getNext();
        }
        mainHandler.postDelayed(manager.getTimeoutTask(), startTime);
        new XYAdHandler.RefillTask(handler).execute();
    }

    public final void checkState() {
        String checkMessage = logPrefix + StringDecoder.decrypt("");
        boolean cycleFinished = autoMode || isAllReady();
        boolean missingSource = provider == null;
        boolean missingResult = isBidding && pendingResult == null;
        boolean cycleDone = pendingResult != null && (pendingResult.hasNoCycle() || pendingResult.released);
        boolean stop = missingSource || missingResult || cycleDone;
        String stateMessage = logPrefix + StringDecoder.decrypt("") + cycleFinished + StringDecoder.decrypt("") + stop;
        if (cycleFinished && stop) {
            getHandler().onCycleFinished(placementId);
            String finishedMessage = logPrefix + StringDecoder.decrypt("");
        }
    }

    public final void dispatchToOthers() {
        if (isReset) {
            return;
        }
        String dispatchMessage = logPrefix + StringDecoder.decrypt("");
        if (headLoader == null) {
            return;
        }
        AdLoader primary = getLoadingAd();
        if (primary == null) {
            return;
        }
        AdLoader node = headLoader;
        while (node != null) {
            if (node != primary && node.isBidding()) {
                if (node.isSupportBidPrice()) {
                    node.setWinner(primary);
                } else if (node.loadCompleted && node.loadSucceeded) {
                    node.setWinner(primary);
                }
            }
            node = node.getNext();
        }
        clearChain(false);
        insertHead(primary);
        String doneMessage = logPrefix + StringDecoder.decrypt("");
        isReset = true;
    }

    public void refreshStatus() {
        manager.prepare();
    }

    public void setManager(TaskController controller) {
        manager = controller;
        isTimedController = controller instanceof CinemaStrategy || controller instanceof AdWaterfallController;
    }

    public void cancelAll() {
        startScheduler();
        tryShow(null);
        AdLoader best = takeBestLoader();
        if (best != null) {
            hasShown = true;
            String shownMessage = logPrefix + StringDecoder.decrypt("");
            ThreadUtils.execute(() -> notifyAdLoaded(best));
        } else {
            String failMessage = logPrefix + StringDecoder.decrypt("") + placementId;
            String noAdMessage = logPrefix + StringDecoder.decrypt("");
            ThreadUtils.execute(() -> reportLoadFailure());
        }
        isLoading = true;
        if (handler != null) {
            handler.onLoadFinished(sortKey);
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        String loadMessage = logPrefix + StringDecoder.decrypt("") + loader.getIndex() + StringDecoder.decrypt("") + loader.getPositionId() + StringDecoder.decrypt("");
        logBuffer.append(StringDecoder.decrypt("")).append(loader.getPositionId()).append(StringDecoder.decrypt("")).append(loader.getCodeId()).append(StringDecoder.decrypt(""));
        if (autoRefresh) {
            onLoadResult(loader);
        } else {
            onLoaderCompleted(loader);
        }
        startScheduler();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderStart(AdLoader node) {
        String msg = String.format(StringDecoder.decrypt(""), logPrefix, Integer.valueOf(node.getIndex()), node.getEcpm(), node.getPositionId(), node.getSource().getSourceType());
        logBuffer.append(StringDecoder.decrypt("")).append(node.getPositionId()).append(StringDecoder.decrypt("")).append(node.getCodeId()).append(StringDecoder.decrypt(""));
        if (autoRefresh) {
            onLoadResult(node);
        } else {
            onLoaderCompleted(node);
        }
        startScheduler();
        markLoaded(node);
    }

    public boolean isEligible(AdLoader node) {
        return (node.isBidding() && node.isSupportBidPrice() && node.isReady() && !node.filtered)
                || (node.loadCompleted && node.loadSucceeded);
    }

    public AdLoader getBestLoader() {
        AdLoader node = headLoader;
        if (node == null) {
            return null;
        }
        // Walks at most 25 loaders of the chain
        int safety = 25;
        AdLoader best = null;
        while (node != null && safety > 0) {
            if (isEligible(node) && node.loadCompleted && node.loadSucceeded) {
                if (best == null) {
                    best = node;
                } else if (node.getEcpm() > best.getEcpm()) {
                    best = node;
                }
            }
            node = node.getNext();
            safety--;
        }
        if (safety == 0) {
            if (DebugConfig.isEnabled()) {
                String limitMessage = logPrefix + StringDecoder.decrypt("");
                new Throwable();
            }
        }
        return best;
    }

    public boolean isAllReady() {
        AdLoader node = headLoader;
        int safety = 25;
        while (node != null && safety > 0) {
            Boolean timedOut = loaderStates.get(node);
            boolean isBadLoader = node.isSupportBidPrice() && Boolean.TRUE.equals(timedOut);
            if (!node.loadCompleted && !isBadLoader) {
                return false;
            }
            node = node.getNext();
            safety--;
        }
        if (safety == 0) {
            if (DebugConfig.isEnabled()) {
                String limitMessage = logPrefix + StringDecoder.decrypt("");
                new Throwable();
            }
        }
        return true;
    }

    public final void startLoader(AdLoader node) {
        if (node != null) {
            logBuffer.append(StringDecoder.decrypt(""));
            removeLoader(node);
        }
        isLoading = false;
        finished = false;
        isFinished = true;
        if (autoRefresh) {
            retryLoadNow();
        } else {
            scheduleRequest();
        }
    }

    public void onLoaderReady(AdLoader node) {
        if (autoMode) {
            node.setEcpm(0.0);
        }
        node.finishLoad();
        markLoaded(node);
        if (autoRefresh) {
            onLoadResult(node);
        } else {
            onLoaderCompleted(node);
        }
    }

    public void scheduleRequest() {
        ThreadUtils.runInBackground(() -> loadNext(), false);
    }

    public abstract void onPriorityChanged(AdLoader first, AdLoader second);

    public final AdLoader getSecondBest(AdLoader exclude) {
        AdLoader node = headLoader;
        if (node == null) {
            return null;
        }
        AdLoader best = null;
        while (node != null) {
            if (node != exclude) {
                if (node.isBidding() && node.isSupportBidPrice()) {
                    if (best == null) {
                        best = node;
                    } else if (node.getEcpm() > best.getEcpm()) {
                        best = node;
                    }
                }
                if (node.loadCompleted && node.loadSucceeded) {
                    if (best == null) {
                        best = node;
                    } else if (node.getEcpm() > best.getEcpm()) {
                        best = node;
                    }
                }
            }
            node = node.getNext();
        }
        return best;
    }

    public final void releaseLoaders(AdLoader node, AdLoader preferred, boolean completed) {
        while (node != null) {
            if (node.isBidding()) {
                if (node.isSupportBidPrice()) {
                    node.setWinner(preferred);
                } else if (node.loadCompleted && node.loadSucceeded) {
                    node.setWinner(preferred);
                }
            }
            node = node.getNext();
        }
        clearChain(false);
        finished = completed;
        needsSwap = false;
        if (currentLoader != null) {
            AdWaterfall inner = currentLoader.getWaterfall();
            if (inner != null) {
                logBuffer.append(StringDecoder.decrypt(""));
                inner.detachLoader(currentLoader, false);
            }
            insertHead(currentLoader);
        }
    }

    public final boolean handleNoAd() {
        String noAdMessage = logPrefix + StringDecoder.decrypt("");
        if (isEmpty) {
            cancelAll();
            return true;
        }
        String fallbackMessage = logPrefix + StringDecoder.decrypt("") + placementId;
        finished = true;
        AdLoader currentRef = currentLoader;
        if (currentRef != null) {
            AdWaterfall inner = currentRef.getWaterfall();
            if (inner != null) {
                logBuffer.append(StringDecoder.decrypt(""));
                inner.detachLoader(currentLoader, false);
            }
        }
        insertHead(currentLoader);
        return false;
    }

    public AdWaterfall getProvider() {
        return provider;
    }

    public AdLoader getLoadingAd() {
        if (finished) {
            AdLoader node = headLoader;
            if (node != null) {
                return node.findLoadingLoader();
            }
        }
        return null;
    }

    public final boolean allLoaded() {
        AdLoader node = headLoader;
        int safety = 25;
        while (node != null && safety > 0) {
            if (!node.loadCompleted) {
                return false;
            }
            if (node.loadSucceeded) {
                return false;
            }
            node = node.getNext();
            safety--;
        }
        if (safety == 0) {
            if (DebugConfig.isEnabled()) {
                String limitMessage = logPrefix + StringDecoder.decrypt("");
                new Throwable();
            }
        }
        return true;
    }

    public final void markLoaded(AdLoader node) {
        node.loadCompleted = true;
    }

    public void onLoaderCompleted(AdLoader loader) {
        if (destroyed) {
            return;
        }
        if (readyLoader != null && loader == readyLoader) {
            if (isShowing) {
                String lateMessage = logPrefix + StringDecoder.decrypt("");
                if (loader.isBidding() && loader.isSupportBidPrice() && loader.loadSucceeded) {
                    loaderList.add(loader);
                }
                return;
            }
            if (loader.isBidding() && loader.isSupportBidPrice()) {
                mainHandler.removeCallbacksAndMessages(null);
                manager.stop();
                if (loader.loadSucceeded) {
                    reportRemoval(loader);
                    onPriorityChanged(loader, currentLoader);
                    AdLoader current = takeBestLoader();
                    String note2 = current != null ? StringDecoder.decrypt("") + current.getPriority() + StringDecoder.decrypt("") + current.getPositionId() + StringDecoder.decrypt("") + current.getEcpm() + StringDecoder.decrypt("") : "";
                    String bestMessage = logPrefix + StringDecoder.decrypt("") + note2;
                    String showMessage = logPrefix + StringDecoder.decrypt("");
                    tryShow(current);
                    AdLoader next = takeBestLoader();
                    String note3 = next != null ? StringDecoder.decrypt("") + next.getPriority() + StringDecoder.decrypt("") + next.getPositionId() + StringDecoder.decrypt("") + next.getEcpm() + StringDecoder.decrypt("") : "";
                    String nextMessage = logPrefix + StringDecoder.decrypt("") + note3;
                    ThreadUtils.execute(() -> notifyLoadedAds());
                    isLoading = true;
                    if (handler != null) {
                        handler.onLoadFinished(sortKey);
                    }
                    return;
                }
                String failedMessage = logPrefix + StringDecoder.decrypt("") + readyLoader.getPositionId();
                String restartMessage = logPrefix + StringDecoder.decrypt("") + readyLoader.getPositionId();
                startLoader(readyLoader);
            }
        }

        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                manager.stop();
                reportLoader(sortKey, loader);
                pendingLoader = null;
                String pendingMessage = logPrefix + StringDecoder.decrypt("");
            } else {
                String pendingMessage = logPrefix + StringDecoder.decrypt("");
            }
            return;
        }

        if (autoMode) {
            if (loader.isSupportBidPrice() && loader.isReady() && !loader.loadCompleted) {
                long now = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setLoadTime(now);
                if (loader.isSupportBidPrice()) {
                    loader.getStatisticsAdBean().setBidTime(now);
                }
                String reportMessage = logPrefix + StringDecoder.decrypt("");
                EventReporter3.report(loader.getStatisticsAdBean(), 511, StringDecoder.decrypt(""));
            } else {
                String skipMessage = logPrefix + StringDecoder.decrypt("");
            }
            onAutoModeLoaded();
            return;
        }

        if (isEligible(loader)) {
            if (loader.loadSucceeded) {
                reportRemoval(loader);
            }
            AdLoader best = getNext();
            if (best != null) {
                String bestMessage = logPrefix + StringDecoder.decrypt("");
                logBuffer.append(StringDecoder.decrypt(""));
                detachLoader(best, false);
                insertHead(best);
            }
            if (hasNoCycle()) {
                mainHandler.removeCallbacksAndMessages(null);
                manager.stop();
                if (best != null) {
                    finished = true;
                    String completeMessage = logPrefix + best.getPositionId() + StringDecoder.decrypt("") + best.getSource().getSourceType();
                }
                scheduleRequest();
            } else {
                String pendingMessage = logPrefix + StringDecoder.decrypt("");
            }
            return;
        }
        if (hasNoCycle() && hasNextCandidate()) {
            mainHandler.removeCallbacksAndMessages(null);
            manager.stop();
            finished = true;
            scheduleRequest();
            return;
        }
        if (allFailed()) {
            mainHandler.removeCallbacksAndMessages(null);
            manager.stop();
            String allFailedMessage = logPrefix + StringDecoder.decrypt("");
            clearChain(true);
            refreshStatus();
        }
    }

    public final void scheduleTimeout(AdLoader loader) {
        Message message = Message.obtain(timeoutHandler, 1, loader);
        timeoutHandler.sendMessageDelayed(message, startTime);
    }

    public final void onMinPriceUpdated(double price) {
        minPrice = price;
        if (isLoading) {
            String loadingMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("");
            return;
        }
        if (autoMode) {
            String autoMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("");
            return;
        }
        if (!isAllReady()) {
            String waitMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("");
            return;
        }
        AdLoader best = getBestLoader();
        if (best != null) {
            if (best.getEcpm() >= price && price >= 0.0) {
                String reachedMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("") + best.getEcpm() + StringDecoder.decrypt("");
                insertHead(best);
                finishLoading();
            } else {
                String belowMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("") + best.getEcpm() + StringDecoder.decrypt("");
            }
        } else {
            String noBestMessage = logPrefix + StringDecoder.decrypt("") + price + StringDecoder.decrypt("");
        }
    }

    /**
     * In auto mode a loader's load ended: once every loader of the queue has ended (or timed out),
     * the wait is over and the controller takes the round on (the bid strategy asks the server
     * for the position's config with the prices seen).
     */
    public final void onAutoModeLoaded() {
        if (!isAllReady()) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        manager.stop();
    }

    public void retryLoadNow() {
        ThreadUtils.runInBackground(() -> retryLoad(), false);
    }

    @Override
    public void startScheduler() {
        if (autoRefresh) {
            checkState();
            return;
        }
        if (pendingResult != null) {
            if (!isBidding) {
                String biddingMessage = logPrefix + StringDecoder.decrypt("");
                return;
            }
            if (!pendingResult.hasNoCycle()) {
                String cycleMessage = logPrefix + StringDecoder.decrypt("");
                return;
            }
        } else if (!isBidding && !autoMode) {
            String waitMessage = logPrefix + StringDecoder.decrypt("");
            return;
        }
        if (needsSwap) {
            if (isLoading && takeBestLoader() != null) {
                String loadedMessage = logPrefix + StringDecoder.decrypt("");
                getHandler().onCycleFinished(placementId);
                return;
            }
            if (!isFinished) {
                String swapMessage = logPrefix + StringDecoder.decrypt("");
                return;
            }
        }
        if (!autoMode && !hasNoCycle()) {
            String cycleMessage = logPrefix + StringDecoder.decrypt("");
            return;
        }
        String finishMessage = logPrefix + StringDecoder.decrypt("");
        getHandler().onCycleFinished(placementId);
    }

    public boolean hasNextCandidate() {
        return getNext() != null;
    }

    public final void onAdRequestResult(AdLoadManager2 result) {
        pendingResult = result;
        isBidding = true;
        if (result == null) {
            isEmpty = true;
        } else {
            isEmpty = (currentLoader = result.takeBestLoader()) == null;
        }
        boolean noCycle = hasNoCycle();
        if (!autoMode && !noCycle) {
            String waitMessage = logPrefix + StringDecoder.decrypt("");
        } else if (autoRefresh) {
            retryLoadNow();
        } else {
            scheduleRequest();
        }
    }

    public final boolean allFailed() {
        for (AdLoader node = headLoader; node != null; node = node.getNext()) {
            if (node.isBidding() && node.isSupportBidPrice() && node.isReady()) {
                return false;
            }
            if (!node.loadCompleted) {
                return false;
            }
            if (node.loadSucceeded) {
                return false;
            }
        }
        return true;
    }
}
