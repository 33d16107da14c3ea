/*
 * Result that the video-call screens return to the host under VideoCall.EXTRA_RESULT, stating at
 * which stage the flow ended. The factory methods build one result per end stage. All of them
 * except guideEnd copy the current session id from CallSession. The type passes through a Parcel
 * as its int code, and endType turns that code back into an EndType.
 */
package com.webank.vekyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.webank.vekyc.vm.CallSession;

public class VideoCallResult implements Parcelable {
    /** 视频外数引导页面取消 */
    private static final int END_GUIDE_CANCEL = 1;
    /** 视频外数排队页面取消 */
    private static final int END_QUEUE_CANCEL = 2;
    /** 视频外数通话页面取消 */
    private static final int END_CALL_CANCEL = 3;
    /** 视频外数正常结束 */
    private static final int END_CALL_FINISH = 10;

    /** 视频外数结束类型 */
    public enum EndType {
        /**
         * Each constant holds its parcel code, and endType maps the code back, so a new constant
         * needs a matching case there.
         */
        GUIDE_CANCEL(END_GUIDE_CANCEL),
        QUEUE_CANCEL(END_QUEUE_CANCEL),
        CALL_CANCEL(END_CALL_CANCEL),
        CALL_FINISH(END_CALL_FINISH);

        private final int type;
        EndType(int type) {
            this.type = type;
        }

        public int type() {
            return this.type;
        }
    }

    /**
     * Used when the user leaves from the guide page, as GuideFragment.exitSdk does; sessionId
     * stays null.
     */
    public static VideoCallResult guideEnd() {
        VideoCallResult result = new VideoCallResult();
        result.setType(EndType.GUIDE_CANCEL);
        return result;
    }

    /**
     * Takes whatever id CallSession holds at the moment of the call.
     */
    public static VideoCallResult queueEnd() {
        VideoCallResult result = new VideoCallResult();
        result.setSessionId(CallSession.get().getSessionId());
        result.setType(EndType.QUEUE_CANCEL);
        return result;
    }

    public static VideoCallResult callCancel() {
        VideoCallResult result = new VideoCallResult();
        result.setSessionId(CallSession.get().getSessionId());
        result.setType(EndType.CALL_CANCEL);
        return result;
    }

    public static VideoCallResult callEnd() {
        VideoCallResult result = new VideoCallResult();
        result.setSessionId(CallSession.get().getSessionId());
        result.setType(EndType.CALL_FINISH);
        return result;
    }

    /**
     * Null when the parcel held 0 or a code that endType does not know.
     */
    private EndType type;
    private String sessionId; // 只在 END_QUEUE_CANCEL、END_CALL_CANCEL、END_CALL_FINISH 情况下 session id 有值

    public VideoCallResult() {
    }


    /**
     * Reads the int code first and then the session id, the order writeToParcel uses.
     */
    protected VideoCallResult(Parcel in) {
        this.type = endType(in.readInt());
        this.sessionId = in.readString();
    }

    /**
     * Reverses the codes held by EndType; 2, for example, gives QUEUE_CANCEL. Both 0, which is
     * written for a null type, and any unknown code give null.
     */
    private EndType endType(int typeInt) {
        switch (typeInt) {
            case END_GUIDE_CANCEL:
                return EndType.GUIDE_CANCEL;
            case END_QUEUE_CANCEL:
                return EndType.QUEUE_CANCEL;
            case END_CALL_CANCEL:
                return EndType.CALL_CANCEL;
            case END_CALL_FINISH:
                return EndType.CALL_FINISH;
            default:
                return null;
        }
    }

    public EndType getType() {
        return this.type;
    }

    public VideoCallResult setType(EndType type) {
        this.type = type;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public VideoCallResult setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // A null type is written as 0, which no EndType uses, so it reads back as null.
        in.writeInt(this.type == null ? 0 : this.type.type);
        in.writeString(this.sessionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<VideoCallResult> CREATOR = new Creator<VideoCallResult>() {
        @Override
        public VideoCallResult createFromParcel(Parcel in) {
            return new VideoCallResult(in);
        }

        @Override
        public VideoCallResult[] newArray(int i) {
            return new VideoCallResult[i];
        }
    };
}
