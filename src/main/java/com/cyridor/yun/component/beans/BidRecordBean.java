package com.cyridor.yun.component.beans;

/**
 * The highest bid an ad position had in a feed session (AdConfigHelper keeps one per position and
 * stores them as JSON): the sessions, the network and slot, the price, the request, whether the
 * bid was accepted and when it was made, and whether its ad was shown.
 */
public class BidRecordBean {

    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String slot;
    public int posId;
    public double ecpm;
    public String reqId;
    public boolean bidAccepted;
    public long requestTime;
    public boolean isShowed;

    /** For JSON. */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String slot, int posId,
                         double ecpm, String reqId, boolean bidAccepted, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.slot = slot;
        this.posId = posId;
        this.ecpm = ecpm;
        this.reqId = reqId;
        this.bidAccepted = bidAccepted;
        this.requestTime = requestTime;
    }
}
