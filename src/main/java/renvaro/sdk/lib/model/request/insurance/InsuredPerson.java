/*
 * Collects an insured person's details through setters, and only name can be read back. Every
 * field stays null until its setter runs, and nothing is validated.
 */
package renvaro.sdk.lib.model.request.insurance;

public class InsuredPerson {
    private String name;
    private String address;
    /**
     * Field names keep their mixed underscore spelling, and any field-name-based mapper would use
     * them as written.
     */
    private String date_of_Birth;
    private String email;
    private String id_card_number;
    private String mobile_phone_number;
    private String referral;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setAddress(String address) { this.address = address; }

    public void setDate_of_Birth(String date_of_Birth) { this.date_of_Birth = date_of_Birth; }

    public void setEmail(String email) { this.email = email; }

    public void setId_card_number(String id_card_number) { this.id_card_number = id_card_number; }

    public void setMobile_phone_number(String mobile_phone_number) { this.mobile_phone_number = mobile_phone_number; }

    public void setReferral(String referral) { this.referral = referral; }
}
