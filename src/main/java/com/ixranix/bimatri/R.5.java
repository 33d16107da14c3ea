package com.ixranix.bimatri;

public final class R {

  public static final class id {
  
    public static final int etLastName = 2131363088;
  
    public static final int etMobile = 2131363089;
  
    public static final int etMobileNumber = 2131363091;
  
    public static final int etOtpView = 2131363092;
  
    public static final int etReferralCode = 2131363093;
  
    public static final int etSearch = 2131363094;
  
    public static final int etSearchFavourite = 2131363095;
  
    public static final int etSearchFavourite1 = 2131363096;
  
    public static final int etUserName = 2131363097;
  
    public static final int etVoucherCode = 2131363098;
  
    public static final int etVoucherValidity = 2131363099;
  
    public static final int etZoneId = 2131363100;
  
    public static final int exo_buffer_progress = 2131363120;
  
    public static final int exo_ffwd = 2131363132;
  
    public static final int exo_fullscreen_button = 2131363135;
  
    public static final int exo_go_live = 2131363136;
  
    public static final int exo_mute = 2131363141;
  
    public static final int exo_pause = 2131363146;
  
    public static final int exo_play = 2131363147;
  
    public static final int exo_playback_speed_custom = 2131363150;
  
    public static final int exo_position = 2131363151;
  
    public static final int exo_progress = 2131363153;
  
    public static final int exo_rew = 2131363156;
  
    public static final int exo_time = 2131363166;
  
    public static final int exo_unmute = 2131363168;
  
    public static final int exploreBonstriFragment = 2131363180;
  
    public static final int fame = 2131363185;
  
    public static final int fameCount = 2131363186;
  
    public static final int fameIconLayout = 2131363187;
  
    public static final int fbLoginButton = 2131363191;
  
    public static final int filterIcons = 2131363199;
  
    public static final int flBuyTemp = 2131363210;
  
    public static final int flCategories = 2131363211;
  
    public static final int flContainer = 2131363212;
  
    public static final int flCopyCode = 2131363213;
  
    public static final int flCustomBalance = 2131363214;
  
    public static final int flDashboardMainView = 2131363215;
  
    public static final int flIcon = 2131363216;
  
    public static final int flMainView = 2131363217;
  
    public static final int flName = 2131363218;
  
    public static final int flNumberUIReplace = 2131363219;
  
    public static final int flPaymentWaiting = 2131363220;
  
    public static final int flPinContainer = 2131363221;
  
    public static final int flQuick = 2131363222;
  
    public static final int flRoot = 2131363223;
  
    public static final int flSelectedChannel = 2131363224;
  
    public static final int flShadow = 2131363225;
  
    public static final int flTokenization = 2131363226;
  
    public static final int flWelcomeOffer = 2131363227;
  
    public static final int floatingButton = 2131363235;
  
    public static final int follow = 2131363237;
  
    public static final int footerDivider = 2131363240;
  
    public static final int footerDivider1 = 2131363241;
  
    public static final int form_after_registered = 2131363255;
  
    public static final int form_register = 2131363257;
  
    public static final int frag = 2131363258;
  
    public static final int frame = 2131363263;
  
    public static final int frameContainer = 2131363264;
  
    public static final int frameLayout = 2131363265;
  
    public static final int frameLayout2 = 2131363266;
  
    public static final int fupSeekBar = 2131363272;
  
    public static final int gameCard = 2131363275;
  
    public static final int gameCardContainer = 2131363276;
  
    public static final int gameListContainer = 2131363277;
  
    public static final int graph_card = 2131363289;
  
    public static final int graph_layout = 2131363290;
  
    public static final int graph_shimmer = 2131363291;
  
    public static final int gridItem = 2131363295;
  
    public static final int groupTag = 2131363296;
  
    public static final int grpPackNotAvailable = 2131363300;
  
    public static final int guidLineCenter = 2131363301;
  
    public static final int guideline = 2131363302;
  
    public static final int guideline2 = 2131363304;
  
    public static final int guideline7 = 2131363306;
  
    public static final int guideline8 = 2131363307;
  
    public static final int guideline9 = 2131363308;
  
    public static final int guidelineIm = 2131363309;
  
    public static final int gv_byop = 2131363319;
  
    public static final int header_tv = 2131363352;
  
    public static final int helpArticleDetailFragment = 2131363356;
  
    public static final int historyShimmer = 2131363359;
  
    public static final int homeShimmerView = 2131363362;
  
    public static final int horizontal = 2131363364;
  
    public static final int horizontalDivider = 2131363365;
  
    public static final int horizontalScrollView = 2131363366;
  
    public static final int horizontalScrollView2 = 2131363367;
  
    public static final int hp_home_group = 2131363369;
  
    public static final int hpeContainer = 2131363370;
  
    public static final int hsView = 2131363371;
  
    public static final int hslFreeVoucher = 2131363372;
  
    public static final int hslIMPoin = 2131363373;
  
    public static final int hslInbox = 2131363374;
  
    public static final int hslScroll = 2131363375;
  
    public static final int hslShopScroll = 2131363376;
  
    public static final int hslSubCategory = 2131363377;
  
    public static final int hsvMissionList = 2131363378;
  
    public static final int hsvSuggestions = 2131363379;
  
    public static final int icSettings = 2131363388;
  
    public static final int iconLayout = 2131363397;
  
    public static final int iconShimmer = 2131363402;
  
    public static final int idExoPlayerVIew = 2131363409;
  
    public static final int ignore = 2131363411;
  
    public static final int im = 2131363413;
  
    public static final int imClose = 2131363414;
  
    public static final int imCurveTick = 2131363415;
  
    public static final int imGift = 2131363416;
  
    public static final int imIcon = 2131363417;
  
    public static final int imNotSatisfied = 2131363419;
  
    public static final int imNotes = 2131363420;
  
    public static final int imNuteral = 2131363421;
  
    public static final int imSatisfied = 2131363422;
  
    public static final int imTick = 2131363423;
  
    public static final int imVeryDisatisfied = 2131363424;
  
    public static final int imVerySatisfied = 2131363425;
  
    public static final int imageView = 2131363429;
  
    public static final int imageView1 = 2131363430;
  
    public static final int imageView3 = 2131363433;
  
    public static final int imgBack = 2131363452;
  
    public static final int imgBanner = 2131363454;
  
    public static final int imgLevelBadge = 2131363457;
  
    public static final int imgPausePlay = 2131363459;
  
    public static final int imgPlayPause = 2131363460;
  
    public static final int imgPrev15 = 2131363461;
  
    public static final int imgRight15 = 2131363462;
  
    public static final int imgSecondBadge = 2131363463;
  
    public static final int imgSelected = 2131363464;
  
    public static final int imgShare = 2131363465;
  
    public static final int imgSleepTimer = 2131363466;
  
    public static final int img_arrow = 2131363467;
  
    public static final int img_icon = 2131363478;
  
    public static final int renvaroWidget = 2131363486;
  
    public static final int inChannel = 2131363488;
  
    public static final int inVirtualAccount = 2131363489;
  
    public static final int inboxShimmerView = 2131363501;
  
    public static final int includeMission = 2131363504;
  
    public static final int indicatorLayout = 2131363511;
  
    public static final int iohTimer = 2131363531;
  
    public static final int itemLayout = 2131363537;
  
    public static final int ivActionIcon1 = 2131363541;
  
    public static final int ivActionIcon2 = 2131363542;
  
    public static final int ivAdd = 2131363543;
  
    public static final int ivAddSubscription = 2131363544;
  
    public static final int ivAlert = 2131363546;
  
    public static final int ivAllVoucher = 2131363547;
  
    public static final int ivAllowBank = 2131363548;
  
    public static final int ivArrow = 2131363550;
  
    public static final int ivArrow1 = 2131363551;
  
    public static final int ivArrowEnd = 2131363552;
  
    public static final int ivArrowIcon = 2131363553;
  
    public static final int ivArrowUpDown = 2131363554;
  
    public static final int ivArtist = 2131363555;
  
    public static final int ivArtistImage = 2131363556;
  
    public static final int ivAttachment = 2131363557;
  
    public static final int ivAvatar = 2131363559;
  
    public static final int ivAvatarCamera = 2131363560;
  
    public static final int ivBBanner = 2131363561;
  
    public static final int ivBack = 2131363562;
  
    public static final int ivBanner = 2131363565;
  
    public static final int ivBannerImg = 2131363566;
  
    public static final int ivBenefitPerk = 2131363567;
  
    public static final int ivBg = 2131363570;
  
    public static final int ivBgImage = 2131363571;
  
    public static final int ivBglogo = 2131363572;
  
    public static final int ivBlur = 2131363573;
  
    public static final int ivBoy = 2131363574;
  
    public static final int ivButton = 2131363577;
  
    public static final int ivCamera = 2131363579;
  
    public static final int ivCapture = 2131363581;
  
    public static final int ivCaptureImage = 2131363582;
  
    public static final int ivCategoryIcon = 2131363583;
  
    public static final int ivCenterImage = 2131363584;
  
    public static final int ivChannel = 2131363585;
  
    public static final int ivChannelLogo = 2131363586;
  
    public static final int ivChatMenu = 2131363588;
  
    public static final int ivClose = 2131363589;
  
    public static final int ivClosePopup = 2131363590;
  
    public static final int ivCoin = 2131363591;
  
    public static final int ivConfirmInfo = 2131363593;
  
    public static final int ivCredit = 2131363597;
  
    public static final int ivCurveTick = 2131363598;
  
    public static final int ivDataRollOver = 2131363600;
  
    public static final int ivDeleteHint = 2131363601;
  
    public static final int ivDevice = 2131363602;
  
    public static final int ivDiamond = 2131363603;
  
    public static final int ivDivider = 2131363606;
  
    public static final int ivDot = 2131363607;
  
    public static final int ivDropDown = 2131363608;
  
    public static final int ivEmailVerfiy = 2131363609;
  
    public static final int ivEmptyIcon = 2131363610;
  
    public static final int ivEnd = 2131363611;
  
    public static final int ivEpisodePlay = 2131363612;
  
    public static final int ivError = 2131363613;
  
    public static final int ivExclusive = 2131363614;
  
    public static final int ivEye = 2131363615;
  
    public static final int ivFame = 2131363616;
  
    public static final int ivFilter = 2131363617;
  
    public static final int ivFirst = 2131363618;
  
    public static final int ivFirst1 = 2131363619;
  
    public static final int ivFirst11 = 2131363620;
  
    public static final int ivFirst12 = 2131363621;
  
    public static final int ivFlashRedeem = 2131363622;
  
    public static final int ivFreeVoucher = 2131363623;
  
    public static final int ivFupInfo = 2131363624;
  
    public static final int ivGClub = 2131363625;
  
    public static final int ivGift = 2131363626;
  
    public static final int ivGlobe = 2131363627;
  
    public static final int ivHelp = 2131363628;
  
    public static final int ivHelpPin = 2131363631;
  
    public static final int ivHubBg = 2131363632;
  
    public static final int ivIMPoinInfo = 2131363633;
  
    public static final int ivIMPoinJoin = 2131363634;
  
    public static final int ivIcon = 2131363635;
  
    public static final int ivIcon1 = 2131363636;
  
    public static final int ivIcon2 = 2131363637;
  
    public static final int ivImage = 2131363638;
  
    public static final int ivImageSFL = 2131363639;
  
    public static final int ivImg = 2131363640;
  
    public static final int ivRenvaroIcon = 2131363642;
  
    public static final int ivInboxClose = 2131363645;
  
    public static final int ivInfo = 2131363646;
  
    public static final int ivInfoBanner = 2131363647;
  
    public static final int ivInfoBouns = 2131363648;
  
    public static final int ivKios = 2131363649;
  
    public static final int ivKiosPin = 2131363651;
  
    public static final int ivLatestUpate = 2131363652;
  
    public static final int ivLayoutGrid = 2131363653;
  
    public static final int ivLayoutList = 2131363654;
  
    public static final int ivLayoutType = 2131363655;
  
    public static final int ivLeftArrow = 2131363656;
  
    public static final int ivLifestyleBg = 2131363657;
  
    public static final int ivLike = 2131363658;
  
    public static final int ivLocalInfo = 2131363660;
  
    public static final int ivLocked = 2131363661;
  
    public static final int ivLoginMain = 2131363664;
  
    public static final int ivLogo = 2131363666;
  
    public static final int ivMain = 2131363667;
  
    public static final int ivMainImage = 2131363668;
  
    public static final int ivMenu = 2131363669;
  
    public static final int ivMessageIcon = 2131363670;
  
    public static final int ivMfs = 2131363671;
  
    public static final int ivMgmBanner = 2131363672;
  
    public static final int ivMissionIcon = 2131363673;
  
    public static final int ivMissionRank = 2131363674;
  
    public static final int ivMobile = 2131363675;
  
    public static final int ivMore = 2131363676;
  
    public static final int ivMyVouchers = 2131363677;
  
    public static final int ivNetwork = 2131363678;
  
    public static final int ivNewBanner = 2131363680;
  
    public static final int ivNewsEditor = 2131363681;
  
    public static final int ivNext = 2131363683;
  
    public static final int ivNextMonth = 2131363684;
  
    public static final int ivNoRecord = 2131363685;
  
    public static final int ivNotProfilePic = 2131363687;
  
    public static final int ivNotification = 2131363688;
  
    public static final int ivNumberPic = 2131363689;
  
    public static final int ivOTPType = 2131363690;
  
    public static final int ivOfferPin = 2131363691;
  
    public static final int ivOk = 2131363692;
  
    public static final int ivOptionIcon = 2131363693;
  
    public static final int ivPacks = 2131363694;
  
    public static final int ivPartner = 2131363695;
  
    public static final int ivPartnerBg = 2131363696;
  
    public static final int ivPaymentIcon = 2131363698;
  
    public static final int ivPaymentMethodIcon = 2131363699;
  
    public static final int ivPersonalise = 2131363700;
  
    public static final int ivPhonebook = 2131363701;
  
    public static final int ivPin = 2131363702;
  
    public static final int ivPin1 = 2131363703;
  
    public static final int ivPin2 = 2131363704;
  
    public static final int ivPinSection = 2131363705;
  
    public static final int ivPopupClose = 2131363708;
  
    public static final int ivPoweredByIcon = 2131363709;
  
    public static final int ivPreviousMonth = 2131363710;
  
    public static final int ivProductImage = 2131363711;
  
    public static final int ivProfilePic = 2131363712;
  
    public static final int ivProfilePic1 = 2131363713;
  
    public static final int ivProfilePic2 = 2131363714;
  
    public static final int ivProgress = 2131363715;
  
    public static final int ivPromo = 2131363716;
  
    public static final int ivPromoBanner = 2131363717;
  
    public static final int ivQR = 2131363721;
  
    public static final int ivQRCode = 2131363722;
  
    public static final int ivRFive = 2131363724;
  
    public static final int ivRFour = 2131363725;
  
    public static final int ivROne = 2131363726;
  
    public static final int ivRThree = 2131363727;
  
    public static final int ivRTwo = 2131363728;
  
    public static final int ivRactSquareSeeAll = 2131363729;
  
    public static final int ivRank = 2131363730;
  
    public static final int ivReactSquare = 2131363731;
  
    public static final int ivRedeem = 2131363732;
  
    public static final int ivRewardDetails = 2131363734;
  
    public static final int ivRewardIcon = 2131363735;
  
    public static final int ivRightArrow = 2131363736;
  
    public static final int ivSIMCard = 2131363737;
  
    public static final int ivSIMIcon = 2131363738;
  
    public static final int ivSIMMSISDN = 2131363739;
  
    public static final int ivSReq = 2131363740;
  
    public static final int ivScan = 2131363741;
  
    public static final int ivScore = 2131363742;
  
    public static final int ivSearch = 2131363743;
  
    public static final int ivSeeAll = 2131363744;
  
    public static final int ivSendMsg = 2131363747;
  
    public static final int ivSendQuota = 2131363748;
  
    public static final int ivShare = 2131363749;
  
    public static final int ivShimmer = 2131363750;
  
    public static final int ivShimmerBlur = 2131363751;
  
    public static final int ivShoppingBanner = 2131363752;
  
    public static final int ivShort = 2131363753;
  
    public static final int ivSocialBinding = 2131363755;
  
    public static final int ivSplash = 2131363756;
  
    public static final int ivStart = 2131363757;
  
    public static final int ivStatus = 2131363758;
  
    public static final int ivStoreImage = 2131363759;
  
    public static final int ivSubClose = 2131363760;
  
    public static final int ivSuccess = 2131363764;
  
    public static final int ivSwipeLeft = 2131363766;
  
    public static final int ivSwipeRight = 2131363767;
  
    public static final int ivTeBus = 2131363770;
  
    public static final int ivTermsCondition = 2131363771;
  
    public static final int ivTick = 2131363772;
  
    public static final int ivTickConstraint = 2131363773;
  
    public static final int ivToastIcon = 2131363774;
  
    public static final int ivTodoLeft = 2131363775;
  
    public static final int ivTodoMini = 2131363776;
  
    public static final int ivTop = 2131363777;
  
    public static final int ivTopImage = 2131363778;
  
    public static final int ivTransferData = 2131363779;
  
    public static final int ivTrophy = 2131363783;
  
    public static final int ivType = 2131363784;
  
    public static final int ivUnPin = 2131363786;
  
    public static final int ivUnRead = 2131363787;
  
    public static final int ivUnread = 2131363788;
  
    public static final int ivUsage = 2131363790;
  
    public static final int ivUser = 2131363791;
  
    public static final int ivUserPic = 2131363792;
  
    public static final int ivVideoFooterImage = 2131363793;
  
    public static final int ivViewType = 2131363794;
  
    public static final int ivVoucher = 2131363795;
  
    public static final int ivVoucherDetails = 2131363796;
  
    public static final int ivWalletIcon = 2131363797;
  
    public static final int iv_arrow = 2131363798;
  
    public static final int iv_cart = 2131363801;
  
    public static final int iv_discount = 2131363802;
  
    public static final int iv_dot = 2131363803;
  
    public static final int iv_episode = 2131363805;
  
    public static final int iv_gift = 2131363808;
  
    public static final int iv_info = 2131363811;
  
    public static final int iv_main = 2131363813;
  
    public static final int iv_pay_icon = 2131363814;
  
    public static final int ivlogo = 2131363822;
  
    public static final int ivservice = 2131363823;
  
    public static final int kiosBalance = 2131363828;
  
    public static final int kiosBanner = 2131363829;
  
    public static final int kiosCard = 2131363830;
  
    public static final int kiosPack = 2131363831;
  
    public static final int kiosQuotaNoData = 2131363832;
  
    public static final int kiosTopup = 2131363833;
  
    public static final int lAVLoad = 2131363836;
  
    public static final int landscapeContainer = 2131363843;
  
    public static final int large_icon = 2131363845;
  
    public static final int layer = 2131363858;
  
    public static final int layoutConstraint = 2131363861;
  
    public static final int layoutCoupon = 2131363862;
  
    public static final int layoutDateSelector = 2131363863;
  
    public static final int layoutDetails = 2131363864;
  
    public static final int layoutEmpty = 2131363865;
  
    public static final int layoutGame = 2131363866;
  
    public static final int layoutHeader = 2131363867;
  
    public static final int layoutInfo = 2131363868;
  
    public static final int layoutMonthAndYearHeader = 2131363870;
  
    public static final int layoutMonthAndYearSelector = 2131363871;
  
    public static final int layoutProfile = 2131363873;
  
    public static final int layoutReceiptDetails = 2131363875;
  
    public static final int layoutToast = 2131363876;
  
    public static final int layoutToolbar = 2131363877;
  
    public static final int layout_header_view = 2131363879;
  
    public static final int lblBonus = 2131363888;
  
    public static final int lifestylePartnerDetailPage = 2131363924;
  
    public static final int lifestyleShimmerView = 2131363925;
  
    public static final int limitedOffer = 2131363927;
  
    public static final int linPausePlay = 2131363928;
  
    public static final int linTransBack = 2131363929;
  
    public static final int lineDivider = 2131363933;
  
    public static final int lineSeprator = 2131363934;
  
    public static final int lineSeprator1 = 2131363935;
  
    public static final int linear = 2131363938;
  
    public static final int linearLayout = 2131363940;
  
    public static final int linearLayout2 = 2131363941;
  
    public static final int linearLayout3 = 2131363942;
  
    public static final int linearLayout4 = 2131363943;
  
    public static final int linearLayout5 = 2131363944;
  
    public static final int linearProgressIndicator = 2131363949;
  
    public static final int ll = 2131363961;
  
    public static final int llAccountContainer = 2131363962;
  
    public static final int llAccountParent = 2131363963;
  
    public static final int llAction = 2131363964;
  
    public static final int llActions = 2131363965;
  
    public static final int llAddMore = 2131363966;
  
    public static final int llAddOn = 2131363967;
  
    public static final int llAddons = 2131363968;
  
    public static final int llAmountDetails = 2131363969;
  
    public static final int llAttachment = 2131363970;
  
    public static final int llAudioPlayer = 2131363971;
  
    public static final int llAvailableMission = 2131363972;
  
    public static final int llAvailableRewards = 2131363973;
  
    public static final int llBadgeView = 2131363974;
  
    public static final int llBalance = 2131363975;
  
    public static final int llBannerContainer = 2131363978;
  
    public static final int llBima = 2131363979;
  
    public static final int llBottom = 2131363980;
  
    public static final int llBottomPoints = 2131363981;
  
    public static final int llBottomView = 2131363982;
  
    public static final int llBtnLayout = 2131363983;
  
    public static final int llButtonPack = 2131363985;
  
    public static final int llButtons = 2131363986;
  
    public static final int llBuyContainer = 2131363987;
  
    public static final int llByopPack = 2131363988;
  
    public static final int llCCIcons = 2131363989;
  
    public static final int llCategory = 2131363990;
  
    public static final int llChampWithPoints = 2131363991;
  
    public static final int llChangeMind = 2131363992;
  
    public static final int llChannelsList = 2131363993;
  
    public static final int llCheckin = 2131363994;
  
    public static final int llContacts = 2131363995;
  
    public static final int llContainer = 2131363996;
  
    public static final int llContatiner = 2131363997;
  
    public static final int llContent = 2131363998;
  
    public static final int llContentCount = 2131363999;
  
    public static final int llContents = 2131364000;
  
    public static final int llControlContextual = 2131364001;
  
    public static final int llCounter = 2131364002;
  
    public static final int llCredit = 2131364003;
  
    public static final int llCurrentPlan = 2131364004;
  
    public static final int llDashBoard = 2131364007;
  
    public static final int llDashboard = 2131364008;
  
    public static final int llData = 2131364009;
  
    public static final int llDefaultChannel = 2131364010;
  
    public static final int llDesc = 2131364011;
  
    public static final int llDetails = 2131364012;
  
    public static final int llDetailsView = 2131364013;
  
    public static final int llDummy = 2131364014;
  
    public static final int llDummyone = 2131364015;
  
    public static final int llDummythree = 2131364016;
  
    public static final int llDummytwo = 2131364017;
  
    public static final int llECItems = 2131364018;
  
    public static final int llEditText = 2131364019;
  
    public static final int llEmoji1 = 2131364020;
  
    public static final int llEmoji2 = 2131364021;
  
    public static final int llEmoji3 = 2131364022;
  
    public static final int llEmoji4 = 2131364023;
  
    public static final int llEmoji5 = 2131364024;
  
    public static final int llEntryField = 2131364025;
  
    public static final int llError = 2131364026;
  
    public static final int llExpertWithPoints = 2131364027;
  
    public static final int llFLContainer = 2131364028;
  
    public static final int llFeedbackButton = 2131364029;
  
    public static final int llFloatingBottomView = 2131364030;
  
    public static final int llGuestUi = 2131364032;
  
    public static final int llHeader = 2131364033;
  
    public static final int llHeaderImages = 2131364034;
  
    public static final int llHeaderShimmer = 2131364035;
  
    public static final int llHelpContainer = 2131364036;
  
    public static final int llHowToPaySteps = 2131364038;
  
    public static final int llIMPoin3Container = 2131364039;
  
    public static final int llIconDis = 2131364041;
  
    public static final int llImages = 2131364042;
  
    public static final int llIndicators = 2131364043;
  
    public static final int llInterest = 2131364044;
  
    public static final int llItems = 2131364045;
  
    public static final int llLSContainer = 2131364047;
  
    public static final int llLimit = 2131364049;
  
    public static final int llLoader = 2131364050;
  
    public static final int llLocalRecentSearch = 2131364051;
  
    public static final int llLocalRecentSearchParent = 2131364052;
  
    public static final int llLocationDetails = 2131364053;
  
    public static final int llLoginUi = 2131364054;
  
    public static final int llMain = 2131364055;
  
    public static final int llMain3Container = 2131364056;
  
    public static final int llMainDashboard = 2131364057;
  
    public static final int llMainPageSearch = 2131364058;
  
    public static final int llMainView = 2131364059;
  
    public static final int llMissed = 2131364060;
  
    public static final int llMissionFloating = 2131364061;
  }
}
