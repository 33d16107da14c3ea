// Stand-in for the Tencent Turing SDK's ITuringPrivacyPolicy (private SDK, not served; used by the project's own pri_mini files): whether the user agreed to the privacy policy.
package com.tencent.turingfd.sdk.pri_mini;

public interface ITuringPrivacyPolicy {
    boolean userAgreement();
}
