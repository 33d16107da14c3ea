// Stand-in for Advance.ai liveness SDK's ResultEntity (private SDK, not served): a result's success flag, code and message.
package ai.advance.liveness.lib.http.entity;

public class ResultEntity {
    public boolean success;
    public String code;
    public String message;
}
