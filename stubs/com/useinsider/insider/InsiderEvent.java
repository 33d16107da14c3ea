// Stand-in for the Insider SDK's InsiderEvent (vendor repository, not served): collects parameters; build() sends nothing.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) { this.name = name; }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void build() { }
}
