package com.cyridor.yun.common.base.common.ad;

import java.util.Objects;

/** A request for an ad at one ad position (the position id the ad-config server knows). */
public class XYAdRequest {

    private final String adpId;
    /** What the ad reports carry for this request: the network's provider code, the report tag and source (none set here). */
    private String adProviderCode;
    private String reportTag;
    private String reportSource;

    public XYAdRequest(String adpId) {
        this.adpId = adpId;
    }

    public String getAdpId() {
        return adpId;
    }

    public String getAdProviderCode() {
        return adProviderCode;
    }

    public String getReportTag() {
        return reportTag;
    }

    public String getReportSource() {
        return reportSource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XYAdRequest && Objects.equals(adpId, ((XYAdRequest) o).adpId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(adpId);
    }

    @Override
    public String toString() {
        return String.valueOf(adpId);
    }
}
