// Stand-in for Advance.ai liveness SDK's LivenessGetFaceDataCallback (private SDK, not served): the upload of a detected face.
package ai.advance.liveness.lib.impl;

import ai.advance.liveness.lib.http.entity.ResultEntity;

public interface LivenessGetFaceDataCallback {
    void onGetFaceDataStart();

    void onGetFaceDataSuccess(ResultEntity entity, String livenessId);

    void onGetFaceDataFailed(ResultEntity entity);
}
