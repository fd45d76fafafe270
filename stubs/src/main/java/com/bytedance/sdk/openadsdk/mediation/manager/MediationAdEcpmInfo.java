// Stand-in for the Pangle/GroMore mediation SDK's eCPM info of a shown ad. No ad is ever shown
// here, so nothing creates one; the app only reads these getters.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private String sdkName;
    private String slotId;
    private String ecpm;
    private int reqBiddingType;
    private String errorMsg;
    private String segmentId;
    private String abTestId;

    public String getSdkName() { return sdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getErrorMsg() { return errorMsg; }
    public String getSegmentId() { return segmentId; }
    public String getAbTestId() { return abTestId; }
}
