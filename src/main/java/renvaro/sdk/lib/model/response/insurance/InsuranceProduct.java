package renvaro.sdk.lib.model.response.insurance;

import java.io.Serializable;

/** A product offered for sale; type "my_gadget" is gadget insurance. */
public class InsuranceProduct implements Serializable {
    private String name;
    private String type;

    public String getName() { return name; }

    public String getType() { return type; }
}
