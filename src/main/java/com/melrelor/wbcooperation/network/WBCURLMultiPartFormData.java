/*
 * Ordered list of body parts for a multipart request; each part keeps its content, its content
 * type and its own part headers.
 */
package com.melrelor.wbcooperation.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WBCURLMultiPartFormData {
    public List<WBCURLBodyPart> parts = new ArrayList<>();

    public class WBCURLBodyPart {
        public Object content;
        public String contentType;
        public Map<String, String> headers = new HashMap<>();
    }
}
