/*
 * Holds the ordered body parts of one multipart request, each with its own part headers, a body
 * object and a content type.
 */
package com.webank.ctcooperation.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTCURLMultiPartFormData {
    public List<WBCURLBodyPart> parts = new ArrayList<>();

    public class WBCURLBodyPart {
        public Map<String, String> headers = new HashMap<>();
        public Object body;
        public String contentType;
    }
}
