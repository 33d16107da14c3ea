/*
 * Holds device identifiers through setters, and only manufacturer and gadget_model have getters.
 */
package renvaro.sdk.lib.model.request.insurance;

public class PhoneDetails {
    /**
     * Every field starts null and takes any string without checks.
     */
    private String imei;
    private String manufacturer;
    private String brand;
    private String gadget_model;
    private String build_id;

    public void setImei(String imei) { this.imei = imei; }

    public String getManufacturer() { return manufacturer; }

    public String getGadget_model() { return gadget_model; }

    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }

    public void setBrand(String brand) { this.brand = brand; }

    public void setGadget_model(String gadget_model) { this.gadget_model = gadget_model; }

    public void setBuild_id(String build_id) { this.build_id = build_id; }
}
