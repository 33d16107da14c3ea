/*
 * Holds one onboarding entry read by Gson, with empty-string and zero defaults for any field the
 * JSON leaves out.
 */
package com.selvifen.onboarding;

import com.google.gson.annotations.SerializedName;

/**
 * One onboarding story of appconfig.json; the image is the bundled picture set by the screen.
 */
public class OnBoardingData {
    private String icon = "";
    private String title = "";
    private String desc = "";
    /**
     * The JSON key is the lowercase "ruleid", unlike the field name.
     */
    @SerializedName("ruleid")
    private String ruleId = "";
    private int order;
    /**
     * Zero until setImage is called.
     */
    private int image;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRuleId() {
        return ruleId;
    }

    public int getOrder() {
        return order;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
