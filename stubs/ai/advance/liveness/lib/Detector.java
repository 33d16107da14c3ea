// Stand-in for Advance.ai liveness SDK's Detector (private SDK, not served): the detection enums and the init callback.
package ai.advance.liveness.lib;

public final class Detector {
    private Detector() { }

    public enum DetectionType { POS_YAW, MOUTH, BLINK }

    public enum DetectionFailedType { FACEMISSING, TIMEOUT, MULTIPLEFACE, MUCHMOTION, WEAKLIGHT, STRONGLIGHT }

    public enum WarnCode { FACEMISSING, FACESMALL, FACELARGE, FACENOTCENTER, FACENOTFRONTAL, FACENOTSTILL, FACECAPTURE, FACEINACTION }

    public interface DetectorInitCallback {
        void onDetectorInitStart();

        void onDetectorInitComplete(boolean success, String code, String message);
    }
}
