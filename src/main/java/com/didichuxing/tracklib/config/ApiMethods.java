/*
 * Gathers the method-name strings that identify each gateway API call in one interface, so callers
 * use a constant instead of repeating the literal. Interface fields are implicitly public static
 * final, so each value is a compile-time constant inlined into the code that reads it, and
 * changing one means recompiling those callers.
 */
package com.didichuxing.tracklib.config;

public interface ApiMethods {
    String rideSafeCallApi = "lj.dss.d.rideSafeCall";
    String drivingWarnDataApi = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String startJourneyApi = "pf.dss.startJourney";
    String reportDrivingRiskApi = "pf.dss.reportDrivingRisk";
    String endDistractionApi = "pf.dss.endDistraction";
    String reportBumpAlertApi = "dss.xuanwu.b.reportBumpAlert";
    String distractionExemptApi = "pf.dss.distractionExempt";
    String uploadRiskInfoApi = "pf.dss.uploadRiskInfo";
    String startDistractionApi = "pf.dss.startDistraction";
    String getRuleInfoApi = "pf.dss.getRuleInfo";
    String heartbeatWithImuApi = "pf.dss.heartbeatWithIMU";
    String kopTimeApi = "kop.time";
    String reportRiskBehaviorApi = "pf.dss.reportRiskBehavior";
    String endJourneyApi = "pf.dss.endJourney";
    String reportSuddenInfoApi = "pf.dss.reportSuddenInfo";
    String reportCollisionApi = "pf.dss.reportCollision";
    String heartbeatApi = "pf.dss.heatbeat";
    String rideSafePointsApi = "lj.dss.d.rideSafePoints";
    String reportDriverInfoApi = "pf.dss.reportDriverInfo";
}
