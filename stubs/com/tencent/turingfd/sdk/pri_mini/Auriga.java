// Stand-in for the Tencent Turing SDK's Auriga (private SDK, not served; used by the project's own pri_mini files): the transport that posts an encoded request and returns the response bytes.
package com.tencent.turingfd.sdk.pri_mini;

public interface Auriga {
    Response onHttpPost(byte[] body) throws Exception;

    final class Response {
        public int errCode;
        public byte[] data;
    }
}
