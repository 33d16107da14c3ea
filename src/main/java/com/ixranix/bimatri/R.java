package com.ixranix.bimatri;

// Resource identifiers for animations, attributes, colors, dimensions and drawables.
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int layout_animation_slide_from_left = 2130772001;

    public static final int slide_from_left = 2130772027;

    public static final int slide_in = 2130772028;

    public static final int slide_out = 2130772033;
  }

  public static final class attr {
    private attr() {}

    public static final int basicExpiryDesc = 2130968734;

    public static final int basicPoints = 2130968735;

    public static final int basicPointsLabel = 2130968736;

    public static final int bonusExpiryDesc = 2130968750;

    public static final int bonusPoints = 2130968751;

    public static final int bonusPointsLabel = 2130968752;

    public static final int closeDialogImage = 2130968890;

    public static final int customDates = 2130969060;

    public static final int customHeaderText = 2130969063;

    public static final int customMonthYearText = 2130969066;

    public static final int footer = 2130969290;

    public static final int fullscreenBackgroundColor = 2130969305;

    public static final int fullscreenTextColor = 2130969306;

    public static final int monthNextImage = 2130969761;

    public static final int monthPreviousImage = 2130969762;

    public static final int monthYearEndArrowImage = 2130969763;

    public static final int np_accessibilityDescriptionEnabled = 2130969835;

    public static final int np_bottomLeftRadius = 2130969836;

    public static final int np_bottomRightRadius = 2130969837;

    public static final int np_divider = 2130969838;

    public static final int np_dividerColor = 2130969839;

    public static final int np_dividerDistance = 2130969840;

    public static final int np_dividerLength = 2130969841;

    public static final int np_dividerThickness = 2130969842;

    public static final int np_dividerType = 2130969843;

    public static final int np_fadingEdgeEnabled = 2130969844;

    public static final int np_fadingEdgeStrength = 2130969845;

    public static final int np_fontId = 2130969846;

    public static final int np_formatter = 2130969847;

    public static final int np_height = 2130969848;

    public static final int np_hideWheelUntilFocused = 2130969849;

    public static final int np_itemBackgroundColor = 2130969850;

    public static final int np_itemSpacing = 2130969851;

    public static final int np_lineSpacingMultiplier = 2130969852;

    public static final int np_max = 2130969853;

    public static final int np_maxFlingVelocityCoefficient = 2130969854;

    public static final int np_min = 2130969855;

    public static final int np_order = 2130969856;

    public static final int np_orientation = 2130969857;

    public static final int np_scrollerEnabled = 2130969858;

    public static final int np_selectedTextAlign = 2130969859;

    public static final int np_selectedTextColor = 2130969860;

    public static final int np_selectedTextSize = 2130969861;

    public static final int np_selectedTextStrikeThru = 2130969862;

    public static final int np_selectedTextUnderline = 2130969863;

    public static final int np_selectedTypeface = 2130969864;

    public static final int np_textAlign = 2130969865;

    public static final int np_textColor = 2130969866;

    public static final int np_textSize = 2130969867;

    public static final int np_textStrikeThru = 2130969868;

    public static final int np_textUnderline = 2130969869;

    public static final int np_topLeftRadius = 2130969870;

    public static final int np_topRightRadius = 2130969871;

    public static final int np_typeface = 2130969872;

    public static final int np_value = 2130969873;

    public static final int np_wheelItemCount = 2130969874;

    public static final int np_width = 2130969875;

    public static final int np_wrapSelectorWheel = 2130969876;

    public static final int numberPickerMonth = 2130969879;

    public static final int numberPickerStyle = 2130969880;

    public static final int numberPickerYear = 2130969881;

    public static final int percentageToNextTier = 2130969926;

    public static final int pointsDescToNextTierHTML = 2130969955;

    public static final int selTextColor = 2130970053;

    public static final int selected_drawable = 2130970061;

    public static final int title = 2130970447;

    public static final int totalPoints = 2130970475;
  }

  public static final class color {
    private color() {}

    public static final int aaaaaaa = 2131099648;

    public static final int account_blocked = 2131099676;

    public static final int alert_line = 2131099678;

    public static final int ayellow = 2131099684;

    public static final int back_black = 2131099685;

    public static final int bersama_color = 2131099693;

    public static final int bill_over_due = 2131099695;

    public static final int biller_game_blue = 2131099696;

    public static final int bima_26000000 = 2131099697;

    public static final int bima_green = 2131099701;

    public static final int bima_inbox = 2131099702;

    public static final int bima_light_green = 2131099703;

    public static final int bima_light_red = 2131099704;

    public static final int bima_pink = 2131099705;

    public static final int bima_quick_link = 2131099706;

    public static final int bima_quick_link_postpaid = 2131099707;

    public static final int bima_red = 2131099708;

    public static final int bima_thick_red = 2131099709;

    public static final int bima_trans = 2131099710;

    public static final int bima_trans1 = 2131099711;

    public static final int bimalight = 2131099712;

    public static final int black = 2131099713;

    public static final int black1 = 2131099714;

    public static final int black10 = 2131099715;

    public static final int black11 = 2131099716;

    public static final int black12 = 2131099717;

    public static final int black13 = 2131099718;

    public static final int black14 = 2131099719;

    public static final int black15 = 2131099720;

    public static final int black16 = 2131099721;

    public static final int black17 = 2131099722;

    public static final int black18 = 2131099723;

    public static final int black1_text = 2131099724;

    public static final int black2 = 2131099725;

    public static final int black20 = 2131099726;

    public static final int black3 = 2131099729;

    public static final int black4 = 2131099730;

    public static final int black40 = 2131099731;

    public static final int black5 = 2131099732;

    public static final int black50 = 2131099733;

    public static final int black60 = 2131099735;

    public static final int black7 = 2131099736;

    public static final int black8 = 2131099738;

    public static final int black89 = 2131099742;

    public static final int black9 = 2131099743;

    public static final int blackE0E0E0 = 2131099744;

    public static final int blackEE = 2131099746;

    public static final int black_3 = 2131099750;

    public static final int black_48 = 2131099751;

    public static final int black_484848 = 2131099752;

    public static final int black_close = 2131099756;

    public static final int black_ligth = 2131099757;

    public static final int black_opacity = 2131099758;

    public static final int black_overlay = 2131099759;

    public static final int black_overlay1 = 2131099760;

    public static final int black_transparent_80 = 2131099762;

    public static final int blackfafafa = 2131099763;

    public static final int blackshade1 = 2131099764;

    public static final int blue = 2131099765;

    public static final int blue1 = 2131099766;

    public static final int blue2 = 2131099767;

    public static final int blue3 = 2131099768;

    public static final int blue4 = 2131099769;

    public static final int blue65 = 2131099770;

    public static final int blue_144A86 = 2131099771;

    public static final int blue_3469A4 = 2131099772;

    public static final int blue_3E4298 = 2131099773;

    public static final int blue_43CDDB = 2131099774;

    public static final int blue_EBECFF = 2131099775;

    public static final int bni_color = 2131099776;

    public static final int bonstri_c1_red = 2131099777;

    public static final int bonstri_c2_red = 2131099778;

    public static final int bottom_navigation_menu_text_color = 2131099788;

    public static final int bri_color = 2131099789;

    public static final int brightMaroon = 2131099790;

    public static final int brown = 2131099797;

    public static final int byop_bfy_color = 2131099805;

    public static final int c2c2c2 = 2131099806;

    public static final int c7c7c7 = 2131099807;

    public static final int call_color = 2131099808;

    public static final int card_border_color = 2131099811;

    public static final int champion_C95262 = 2131099821;

    public static final int close_icon = 2131099823;

    public static final int color_AAAAAA = 2131099827;

    public static final int dana_color = 2131099922;

    public static final int dark = 2131099923;

    public static final int dark_cream = 2131099924;

    public static final int dashboard = 2131099928;

    public static final int data_color = 2131099929;

    public static final int ddfffb = 2131099930;

    public static final int divider_color = 2131099974;

    public static final int e9f3fa = 2131099980;

    public static final int expert_1969A4 = 2131099991;

    public static final int f4f4_1e20 = 2131099992;

    public static final int ff565656 = 2131099995;

    public static final int ffe0e0e0 = 2131099996;

    public static final int fffff5de = 2131099997;

    public static final int filter_reset_text_color = 2131099999;

    public static final int filter_tabs_color_black5 = 2131100000;

    public static final int free_end_grident = 2131100005;

    public static final int free_start_grident = 2131100006;

    public static final int gameblack = 2131100011;

    public static final int gopay_color = 2131100012;

    public static final int gradient = 2131100013;

    public static final int gray10 = 2131100015;

    public static final int gray11 = 2131100016;

    public static final int gray12 = 2131100017;

    public static final int gray15 = 2131100020;

    public static final int gray16 = 2131100021;

    public static final int gray17 = 2131100023;

    public static final int gray19 = 2131100025;

    public static final int gray21 = 2131100026;

    public static final int gray4 = 2131100027;

    public static final int gray5 = 2131100028;

    public static final int gray6 = 2131100029;

    public static final int gray7 = 2131100030;

    public static final int gray8 = 2131100031;

    public static final int gray89 = 2131100032;

    public static final int gray9 = 2131100033;

    public static final int gray_898989 = 2131100036;

    public static final int gray_CCCCCC = 2131100038;

    public static final int gray_aa = 2131100039;

    public static final int gray_black = 2131100040;

    public static final int gray_byop = 2131100042;

    public static final int green = 2131100043;

    public static final int green1 = 2131100044;

    public static final int green2 = 2131100045;

    public static final int green20 = 2131100046;

    public static final int green3 = 2131100047;

    public static final int green4 = 2131100048;

    public static final int green_105B53 = 2131100049;

    public static final int green_1B9C42 = 2131100050;

    public static final int green_D9FEFA = 2131100051;

    public static final int green_E3FDFA = 2131100052;

    public static final int green_primary = 2131100053;

    public static final int green_secondary = 2131100054;

    public static final int grey = 2131100055;

    public static final int grey13 = 2131100056;

    public static final int grey14 = 2131100057;

    public static final int grey15 = 2131100058;

    public static final int grey16 = 2131100059;

    public static final int grey17 = 2131100060;

    public static final int grey18 = 2131100061;

    public static final int grey19 = 2131100062;

    public static final int grey20 = 2131100064;

    public static final int grey21 = 2131100065;

    public static final int grey22 = 2131100066;

    public static final int grey23 = 2131100067;

    public static final int grey24 = 2131100068;

    public static final int grey25 = 2131100069;

    public static final int grey4 = 2131100071;

    public static final int grey5 = 2131100072;

    public static final int grey6 = 2131100074;

    public static final int grey_55 = 2131100077;

    public static final int grey_66666 = 2131100078;

    public static final int grey_666666 = 2131100079;

    public static final int grid_red = 2131100082;

    public static final int hpe_voucher_progress = 2131100088;

    public static final int ic_launcher_background = 2131100089;

    public static final int impoin_c1_gold = 2131100092;

    public static final int impoin_c1_platinum = 2131100093;

    public static final int impoin_c1_red = 2131100094;

    public static final int impoin_c1_silver = 2131100095;

    public static final int impoin_c2_gold = 2131100096;

    public static final int impoin_c2_platinum = 2131100097;

    public static final int impoin_c2_red = 2131100098;

    public static final int impoin_c2_silver = 2131100099;

    public static final int impoin_red = 2131100100;

    public static final int lifestyle__category_gradient3 = 2131100226;

    public static final int lifestyle_category_gradient1 = 2131100227;

    public static final int lifestyle_category_gradient2 = 2131100228;

    public static final int lifestyle_category_gradient4 = 2131100229;

    public static final int lifestyle_centercolor = 2131100230;

    public static final int lifestyle_endcolor = 2131100231;

    public static final int lifestyle_gradient1 = 2131100232;

    public static final int lifestyle_gradient2 = 2131100233;

    public static final int lifestyle_gradient3 = 2131100234;

    public static final int lifestyle_gradient4 = 2131100235;

    public static final int lifestyle_startcolor = 2131100236;

    public static final int light_blue = 2131100237;

    public static final int light_blue1 = 2131100238;

    public static final int light_blue_600 = 2131100239;

    public static final int light_blue_900 = 2131100240;

    public static final int light_blue_A200 = 2131100241;

    public static final int light_blue_A400 = 2131100242;

    public static final int light_green = 2131100244;

    public static final int light_green1 = 2131100245;

    public static final int light_grey = 2131100246;

    public static final int light_grey1 = 2131100247;

    public static final int light_orange = 2131100248;

    public static final int light_pink_fff5f6 = 2131100250;

    public static final int light_red = 2131100251;

    public static final int low_balance_pigment_red = 2131100282;

    public static final int magenta = 2131100718;

    public static final int mandiri_color = 2131100719;

    public static final int maroon = 2131100720;

    public static final int mblack7 = 2131100885;

    public static final int midgreen = 2131100887;

    public static final int midnight_secondary = 2131100888;

    public static final int mission_divider_color = 2131100889;

    public static final int mission_yellow = 2131100890;

    public static final int newbie_43CDDB = 2131100946;

    public static final int night_black = 2131100947;

    public static final int on_boarding_secondary = 2131100953;

    public static final int orange = 2131100954;

    public static final int orange1 = 2131100955;

    public static final int orange10 = 2131100956;

    public static final int orange2 = 2131100957;

    public static final int orange4 = 2131100958;

    public static final int orange5 = 2131100959;

    public static final int orange_gradient = 2131100960;

    public static final int orngae_footer_pp = 2131100961;

    public static final int ovo_color = 2131100962;

    public static final int pack_renewal_border = 2131100964;

    public static final int paleGreen = 2131100967;

    public static final int payment_reminder_bg = 2131100968;

    public static final int persistant_text_color = 2131100969;

    public static final int pigment_red = 2131100970;

    public static final int ping_gradient = 2131100971;

    public static final int pink = 2131100972;

    public static final int pink1 = 2131100973;

    public static final int pink2 = 2131100974;

    public static final int pinkish_red = 2131100975;

    public static final int poin_blue = 2131100976;

    public static final int poin_pink = 2131100977;

    public static final int primary_text_color = 2131100983;

    public static final int progress_champion_color = 2131100988;

    public static final int progress_expert_color = 2131100989;

    public static final int progress_newbie_color = 2131100990;

    public static final int progress_track_color = 2131100991;

    public static final int purple = 2131100994;

    public static final int purple_200 = 2131100995;

    public static final int purple_500 = 2131100997;

    public static final int purple_700 = 2131100998;

    public static final int purple_light = 2131100999;

    public static final int red = 2131101001;

    public static final int red1 = 2131101002;

    public static final int red10 = 2131101003;

    public static final int red_842226 = 2131101004;

    public static final int red_862024 = 2131101005;

    public static final int red_A02126 = 2131101006;

    public static final int red_C95262 = 2131101007;

    public static final int red_FDE8E9 = 2131101008;

    public static final int red_FFDCDD = 2131101009;

    public static final int segment_platinum_c1 = 2131101018;

    public static final int segment_platinum_c2 = 2131101019;

    public static final int segment_silver_c1 = 2131101020;

    public static final int segment_silver_c2 = 2131101021;

    public static final int selector_text_color_b950 = 2131101023;

    public static final int selector_text_color_b9b9 = 2131101024;

    public static final int selector_text_red = 2131101025;

    public static final int selector_text_solid_button_black = 2131101027;

    public static final int selector_text_solid_button_black_red = 2131101028;

    public static final int selector_text_solid_button_gray_white = 2131101029;

    public static final int selector_text_solid_button_red = 2131101030;

    public static final int selector_text_solid_button_white = 2131101031;

    public static final int selector_text_solid_button_white1 = 2131101032;

    public static final int selector_tick_mark_color = 2131101033;

    public static final int semigreen = 2131101034;

    public static final int seperatorColor = 2131101035;

    public static final int shimmer_placeholder = 2131101037;

    public static final int shopepay_color = 2131101038;

    public static final int sms_color = 2131101039;

    public static final int teal_0C93A0 = 2131101068;

    public static final int teal_200 = 2131101069;

    public static final int teal_2DD5C4 = 2131101070;

    public static final int teal_30_opacity = 2131101071;

    public static final int teal_4D2DD5C4 = 2131101072;

    public static final int teal_4E819A = 2131101073;

    public static final int teal_700 = 2131101074;

    public static final int teal_EAFFFD = 2131101075;

    public static final int text_black = 2131101077;

    public static final int thick_black = 2131101087;

    public static final int thick_blue = 2131101088;

    public static final int thick_blue1 = 2131101089;

    public static final int thick_blue2 = 2131101090;

    public static final int thick_brown = 2131101091;

    public static final int thick_red = 2131101095;

    public static final int tick_color = 2131101096;

    public static final int toast_icon_color = 2131101097;

    public static final int touch = 2131101100;

    public static final int transparent = 2131101101;

    public static final int view_grey = 2131101136;

    public static final int violet = 2131101140;

    public static final int virtual_color = 2131101141;

    public static final int warning_icon_color = 2131101143;

    public static final int white = 2131101144;

    public static final int white1 = 2131101145;

    public static final int white3 = 2131101147;

    public static final int white4 = 2131101148;

    public static final int white5 = 2131101149;

    public static final int white6 = 2131101150;

    public static final int white_12_opacity = 2131101151;

    public static final int white_20_opacity = 2131101152;

    public static final int white_40_opacity = 2131101153;

    public static final int white_60 = 2131101154;

    public static final int white_70_opacity = 2131101155;

    public static final int white_ld = 2131101164;

    public static final int yellow = 2131101165;

    public static final int yellow1 = 2131101166;

    public static final int yellow10 = 2131101167;

    public static final int yellow11 = 2131101168;

    public static final int yellow12 = 2131101169;

    public static final int yellow13 = 2131101170;

    public static final int yellow2 = 2131101171;

    public static final int yellow3 = 2131101172;

    public static final int yellow4 = 2131101173;

    public static final int yellow5 = 2131101174;

    public static final int yellow6 = 2131101175;

    public static final int yellow8 = 2131101176;

    public static final int yellow9 = 2131101177;

    public static final int yellow99 = 2131101178;

    public static final int yellow_FFD500 = 2131101181;

    public static final int yellow_card = 2131101184;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _11dp = 2131165383;

    public static final int _152dp = 2131165540;

    public static final int _166dp = 2131165606;

    public static final int _177dp = 2131165657;

    public static final int _184dp = 2131165692;

    public static final int _238dp = 2131165946;

    public static final int _270dp = 2131166096;

    public static final int _27dp = 2131166137;

    public static final int _294dp = 2131166204;

    public static final int _33dp = 2131166414;

    public static final int _4Dot5dp = 2131167145;

    public static final int _4dp = 2131167146;

    public static final int _6dp = 2131167946;

    public static final int _8dp = 2131168614;

    public static final int _90dp = 2131168629;

    public static final int _96dp = 2131168716;

    public static final int default_background_stroke_width = 2131169003;

    public static final int default_stroke_width = 2131169005;

    public static final int indicator_margin = 2131169123;

    public static final int indicator_size = 2131169124;

    public static final int metadata_font_size = 2131169603;

    public static final int msg_font_size = 2131169609;

    public static final int padding_horizontal = 2131169825;

    public static final int padding_vertical = 2131169829;

    public static final int tab_layout_bottom_margin = 2131169852;

    public static final int tab_layout_left_margin = 2131169853;

    public static final int tab_layout_right_margin = 2131169854;

    public static final int tab_layout_top_margin = 2131169855;

    public static final int title_font_size = 2131169867;

    public static final int viewpager_current_item_horizontal_margin = 2131169902;

    public static final int viewpager_next_item_visible = 2131169903;
  }

  public static final class drawable {
    public static final int add_pin = 2131230918;

    public static final int animated_moving_background = 2131230925;

    public static final int arrow_black_end = 2131230927;

    public static final int back_arrow_white_new = 2131230931;

    public static final int background_circle = 2131230933;

    public static final int bg_aaaaaa_16_radius = 2131230937;

    public static final int bg_aaaaaa_20_radius = 2131230938;

    public static final int bg_apps_pack_prepaid = 2131230939;

    public static final int bg_biller_games_gradient_grid_corner = 2131230940;

    public static final int bg_billing_history = 2131230941;

    public static final int bg_black_overlay = 2131230944;

    public static final int bg_black_solid_stroke_ee10 = 2131230946;

    public static final int bg_black_solid_stroke_ee50 = 2131230947;

    public static final int bg_blue_solid_halfcurve = 2131230948;

    public static final int bg_bottom_corner_16_round = 2131230950;

    public static final int bg_bottom_navigation_view = 2131230953;

    public static final int bg_btn_buy_continue = 2131230954;

    public static final int bg_btn_disabled = 2131230955;

    public static final int bg_btn_enabled = 2131230956;

    public static final int bg_btn_sort_disabled = 2131230957;

    public static final int bg_btn_sort_enable_disable = 2131230958;

    public static final int bg_btn_sort_enabled = 2131230959;

    public static final int bg_byop_card_shimmer_gray = 2131230966;

    public static final int bg_byop_offer_price = 2131230967;

    public static final int bg_capture_image_dash = 2131230973;

    public static final int bg_card_round_bottom_16 = 2131230974;

    public static final int bg_card_round_bottom_16_white = 2131230976;

    public static final int bg_card_round_right_bottom_16 = 2131230977;

    public static final int bg_champion_progressbar = 2131230989;

    public static final int bg_checkbox = 2131230990;

    public static final int bg_circle_shimmer_placeholder = 2131230993;

    public static final int bg_corner_red_round = 2131230994;

    public static final int bg_corners_topright_bottomleft = 2131230995;

    public static final int bg_csat_gradient = 2131230996;

    public static final int bg_custom_dropdown = 2131230997;

    public static final int bg_custom_dropdown_error = 2131230998;

    public static final int bg_data_pack_postpaid = 2131231000;

    public static final int bg_data_pack_prepaid = 2131231001;

    public static final int bg_expert_progressbar = 2131231004;

    public static final int bg_explore_bonstri = 2131231005;

    public static final int bg_f4f4_eeee_40 = 2131231006;

    public static final int bg_free_voucher_gradient = 2131231010;

    public static final int bg_game_card = 2131231011;

    public static final int bg_game_section = 2131231012;

    public static final int bg_gradient_exclusive = 2131231016;

    public static final int bg_gradient_gray = 2131231017;

    public static final int bg_gradient_grid_radius = 2131231020;

    public static final int bg_gradient_mission_myim3_world = 2131231021;

    public static final int bg_gray50_round = 2131231027;

    public static final int bg_gray_border = 2131231028;
  }
}
