package com.ixranix.basemodule;

/** Application-wide resources. */
public final class R {
  private R() {}

  /** Color resources. */
  public static final class color {
    public static final int black = 2131099713;

    public static final int black60 = 2131099735;

    public static final int light_grey = 2131100246;

    public static final int red = 2131101001;

    public static final int shimmer_placeholder = 2131101037;

    private color() {}
  }

  /** Drawable resources. */
  public static final class drawable {
    public static final int bg_shimmer_placeholder_smallcorners = 2131231173;

    public static final int bg_solid = 2131231175;

    public static final int bg_solid_black20_round = 2131231179;

    public static final int bg_solid_red_round = 2131231212;

    public static final int bg_solid_touch_red_round = 2131231226;

    public static final int ic_failed = 2131231742;

    public static final int ic_launcher = 2131231812;

    public static final int ic_success = 2131231986;

    private drawable() {}
  }

  /** ID resources. */
  public static final class id {
    public static final int barrier = 2131362014;

    public static final int btnNegative = 2131362133;

    public static final int btnPositive = 2131362148;

    public static final int btnUpdateNow = 2131362174;

    public static final int clInApp = 2131362462;

    public static final int frameLayout = 2131363265;

    public static final int ivClose = 2131363589;

    public static final int ivIcon = 2131363635;

    public static final int ivPopup = 2131363707;

    public static final int mcvInApp = 2131364281;

    public static final int shimmerInApp = 2131365116;

    public static final int tvDescription = 2131365614;

    public static final int tvMessage = 2131365848;

    public static final int tvNotNow = 2131365913;

    public static final int tvTitle = 2131366204;

    private id() {}
  }

  /** Layout resources. */
  public static final class layout {
    public static final int dialog_inapp_bottom = 2131558703;

    public static final int inapp_update_dialog = 2131559007;

    private layout() {}
  }

  /** String resources. */
  public static final class string {
    public static final int checkupdate = 2132017516;

    public static final int device_is_rooted = 2132017776;

    public static final int gpsinaitd = 2132018092;

    public static final int naitpta = 2132018635;

    public static final int ok = 2132018723;

    public static final int share_with = 2132019290;

    public static final int yaiutd = 2132019796;

    private string() {}
  }
}
