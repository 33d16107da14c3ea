// Stand-in for Advance.ai liveness SDK's Market (private SDK, not served): the service region.
package ai.advance.liveness.lib;

public enum Market {
    Indonesia
}
