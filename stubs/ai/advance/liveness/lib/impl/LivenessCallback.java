// Stand-in for Advance.ai liveness SDK's LivenessCallback (private SDK, not served): detection progress and result.
package ai.advance.liveness.lib.impl;

import ai.advance.liveness.lib.Detector;

public interface LivenessCallback {
    void onDetectionSuccess();

    void onDetectionFailed(Detector.DetectionFailedType failedType, Detector.DetectionType detectionType);

    void onDetectionFrameStateChanged(Detector.WarnCode warnCode);

    void onDetectionActionChanged();

    void onActionRemainingTimeChanged(long remainingTimeMillis);
}
