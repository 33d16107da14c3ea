package com.ixranix.bimatri;

public final class R {
    public static final class ViewIds {
        public static final int rvCsatOption = 2131364906;
        public static final int rvDates = 2131364907;
        public static final int rvDescription = 2131364908;

        public static final int rvEditorNewsList = 2131364911;
        public static final int rvEmergency = 2131364912;
        public static final int rvEpisodeDetails = 2131364913;
        public static final int rvExclusive = 2131364914;

        public static final int rvFaq = 2131364916;
        public static final int rvFavouriteList = 2131364917;
        public static final int rvFeatures = 2131364918;
        public static final int rvFilterList = 2131364919;
        public static final int rvFloating = 2131364920;
        public static final int rvFunGames = 2131364921;
        public static final int rvGClub = 2131364922;

        public static final int rvHashTagList = 2131364924;
        public static final int rvHistory = 2131364925;
        public static final int rvHistoryList = 2131364926;
        public static final int rvIMPoin = 2131364927;
        public static final int rvImpoinHistoryList = 2131364928;
        public static final int rvInboxList = 2131364929;
        public static final int rvInterest = 2131364930;
        public static final int rvInvite = 2131364931;
        public static final int rvItems = 2131364932;
        public static final int rvKiosCredit = 2131364933;
        public static final int rvLatestUpdate = 2131364934;
        public static final int rvLegalPolicies = 2131364935;

        public static final int rvList = 2131364937;
        public static final int rvManageNumberList = 2131364938;
        public static final int rvMiniGames = 2131364939;

        public static final int rvNewGames = 2131364942;
        public static final int rvNews = 2131364943;
        public static final int rvNewsList = 2131364944;
        public static final int rvOtherDeviceList = 2131364945;
        public static final int rvOtherHelp = 2131364946;
        public static final int rvOtherList = 2131364947;
        public static final int rvOtherNumberList = 2131364948;
        public static final int rvOutlets = 2131364949;
        public static final int rvPackList = 2131364950;
        public static final int rvPackList1 = 2131364951;
        public static final int rvPaymentMethod = 2131364952;
        public static final int rvPersonalise = 2131364953;
        public static final int rvPin = 2131364954;
        public static final int rvPinList = 2131364955;
        public static final int rvPreview = 2131364956;
        public static final int rvPrevious = 2131364957;
        public static final int rvProductList = 2131364958;
        public static final int rvPromo = 2131364959;
        public static final int rvPulsaOther = 2131364960;

        public static final int rvQuizAns = 2131364963;
        public static final int rvQuota = 2131364964;
        public static final int rvRecent = 2131364965;
        public static final int rvRecommendedList = 2131364966;

        public static final int rvRectSquare = 2131364968;

        public static final int rvRedeemVoucher = 2131364970;
        public static final int rvSIMInformation = 2131364971;
        public static final int rvSReq = 2131364972;
        public static final int rvSearchContent = 2131364973;
        public static final int rvSearchItem = 2131364974;
        public static final int rvSearchPackages = 2131364975;
        public static final int rvSearchReward = 2131364976;
        public static final int rvSearchSuggestion = 2131364977;
        public static final int rvSelectedItemList = 2131364978;
        public static final int rvShopItems = 2131364979;
        public static final int rvSubCategoryList = 2131364980;

        public static final int rvTodo = 2131364982;
        public static final int rvTopUp = 2131364983;

        public static final int rvTvMovieList = 2131364985;
        public static final int rvUpgread = 2131364986;
        public static final int rvViewAll = 2131364987;
        public static final int rvVoucherInfo = 2131364988;

        public static final int rv_addon = 2131364991;

        public static final int rv_sort_list = 2131364997;
        public static final int rv_subpackage_list = 2131364998;

        public static final int sPowerByQrCode = 2131365000;

        public static final int scrollView = 2131365017;

        public static final int searchFilter = 2131365020;
        public static final int searchHelpFragment = 2131365021;
        public static final int searchPackage = 2131365022;

        public static final int securityQA1 = 2131365035;
        public static final int securityQA2 = 2131365036;

        public static final int selectedTextAlignCenter = 2131365040;
        public static final int selectedTextAlignLeft = 2131365041;
        public static final int selectedTextAlignRight = 2131365042;

        public static final int sellItem = 2131365045;
        public static final int sep = 2131365046;
        public static final int sep_subtitle = 2131365047;
        public static final int seperator = 2131365048;
        public static final int seperator1 = 2131365049;
        public static final int seperator2 = 2131365050;
        public static final int seprator = 2131365051;

        public static final int sfMsisdn = 2131365057;
        public static final int sfPoints = 2131365058;
        public static final int sfQuota = 2131365059;
        public static final int sfSIV = 2131365060;
        public static final int sfStaus = 2131365061;
        public static final int sfType = 2131365062;
        public static final int sfl1 = 2131365063;
        public static final int sfl2 = 2131365064;
        public static final int sfl3 = 2131365065;
        public static final int sfl4 = 2131365066;
        public static final int sflActionIcon1 = 2131365067;
        public static final int sflActionIcon2 = 2131365068;
        public static final int sflArrow = 2131365069;
        public static final int sflBB = 2131365070;
        public static final int sflBanner = 2131365071;
        public static final int sflBenefitPerk = 2131365072;
        public static final int sflBg = 2131365073;
        public static final int sflCategoryTabs = 2131365074;
        public static final int sflChannelBalance = 2131365075;
        public static final int sflConIcon = 2131365076;
        public static final int sflHelp = 2131365077;
        public static final int sflIcon = 2131365078;
        public static final int sflIcon1 = 2131365079;
        public static final int sflIcon2 = 2131365080;
        public static final int sflImage = 2131365081;
        public static final int sflPictureIcon1 = 2131365082;
        public static final int sflPictureIcon2 = 2131365083;
        public static final int sflQrCode = 2131365084;
        public static final int sflRetry = 2131365085;

        public static final int sflShopBanner = 2131365087;
        public static final int sflSubCategory = 2131365088;
        public static final int sflTitle1 = 2131365089;
        public static final int sflTitle2 = 2131365090;
        public static final int sflTop = 2131365091;
        public static final int sflValue1 = 2131365092;
        public static final int sflValue2 = 2131365093;
        public static final int sflView1 = 2131365094;
        public static final int sflView2 = 2131365095;
        public static final int sflView3 = 2131365096;
        public static final int sflView4 = 2131365097;
        public static final int sflView5 = 2131365098;
        public static final int sflViewIV = 2131365099;
        public static final int sglProductCard = 2131365100;

        public static final int shimmer = 2131365103;
        public static final int shimmerBalance = 2131365104;
        public static final int shimmerBanner = 2131365105;
        public static final int shimmerBannerView = 2131365106;
        public static final int shimmerBanners = 2131365107;
        public static final int shimmerCard = 2131365108;
        public static final int shimmerChannelDetail = 2131365109;
        public static final int shimmerChannelId = 2131365110;
        public static final int shimmerContenetView = 2131365111;
        public static final int shimmerCreditView = 2131365112;
        public static final int shimmerFrameLayout = 2131365113;
        public static final int shimmerFullPage = 2131365114;
        public static final int shimmerIcon = 2131365115;

        public static final int shimmerPackageView = 2131365118;
        public static final int shimmerRewardView = 2131365119;
        public static final int shimmerSubCatgeoryView = 2131365120;
        public static final int shimmerSuggestionView = 2131365121;
        public static final int shimmerTermsConditionApp = 2131365122;
        public static final int shimmerView = 2131365123;
        public static final int shimmerViewBalance = 2131365124;
        public static final int shimmerViewConnected = 2131365125;
        public static final int shimmerViewGift = 2131365126;
        public static final int shimmerViewIcon = 2131365127;
        public static final int shimmerViewLeft = 2131365128;
        public static final int shimmerViewManage = 2131365129;
        public static final int shimmerViewPack = 2131365130;
        public static final int shimmerViewPartner = 2131365131;
        public static final int shimmerViewRight = 2131365132;
        public static final int shimmerViewTop = 2131365133;
        public static final int shimmerWebView = 2131365134;
        public static final int shimmer_list_questions = 2131365135;
        public static final int shimmer_offer_price = 2131365136;
        public static final int shimmer_popular_questions = 2131365137;

        public static final int showAllMission = 2131365141;

        public static final int side_lines = 2131365145;

        public static final int sivAvatar = 2131365150;
        public static final int sivBanner = 2131365151;
        public static final int sivIcon = 2131365152;
        public static final int sivImage = 2131365153;

        public static final int sliderView = 2131365159;

        public static final int slidingView = 2131365161;

        public static final int small_icon = 2131365165;

        public static final int smsCard = 2131365172;
        public static final int smsText = 2131365173;

        public static final int spCategory = 2131365181;
        public static final int space = 2131365182;

        public static final int space2 = 2131365184;

        public static final int spinner = 2131365193;
        public static final int spinnerCategory = 2131365194;

        public static final int spvStories = 2131365200;

        public static final int stages = 2131365207;

        public static final int start = 2131365214;

        public static final int statistics = 2131365220;
        public static final int status = 2131365221;

        public static final int stepNo = 2131365225;
        public static final int stepTitle = 2131365226;

        public static final int subText = 2131365230;

        public static final int subtitle = 2131365233;

        public static final int svBig = 2131365237;
        public static final int svContextualPacks = 2131365238;
        public static final int svRSH = 2131365239;

        public static final int swipeRefreshLayout = 2131365241;

        public static final int tabAllPromo = 2131365251;
        public static final int tabAllVoucher = 2131365252;
        public static final int tabBottomLine = 2131365253;
        public static final int tabFreeVoucher = 2131365254;
        public static final int tabIcon = 2131365255;
        public static final int tabLayout = 2131365256;
        public static final int tabLayoutMyVouchar = 2131365257;
        public static final int tabLayoutPage = 2131365258;

        public static final int tabRoot = 2131365260;
        public static final int tabText = 2131365261;

        public static final int tab_layout = 2131365262;

        public static final int tabsHeader = 2131365264;

        public static final int targetTv = 2131365280;
        public static final int targetVal = 2131365281;

        public static final int tbHome = 2131365282;

        public static final int tbLogin = 2131365283;

        public static final int terms_conditions_title = 2131365287;

        public static final int textAlignCenter = 2131365297;
        public static final int textAlignLeft = 2131365298;
        public static final int textAlignRight = 2131365299;

        public static final int textView1 = 2131365308;

        public static final int textView3 = 2131365312;

        public static final int textViewCurrDur = 2131365322;

        public static final int textViewTotalDur = 2131365341;

        public static final int thumb = 2131365360;

        public static final int tilCustomerId = 2131365361;
        public static final int tilMobileNumber = 2131365362;
        public static final int tilZoneId = 2131365363;

        public static final int timeErrorView = 2131365365;

        public static final int timererrorView = 2131365369;

        public static final int timestamp = 2131365370;
        public static final int title = 2131365374;

        public static final int titleShimmer = 2131365376;

        public static final int tlActivePack = 2131365379;
        public static final int tlActiveVoucher = 2131365380;
        public static final int tlAddProfile = 2131365381;
        public static final int tlBilling = 2131365382;
        public static final int tlCategory = 2131365383;
        public static final int tlCategoryTabLayout = 2131365384;
        public static final int tlChildCategory = 2131365385;
        public static final int tlEmergencyService = 2131365386;
        public static final int tlFavourite = 2131365387;
        public static final int tlHistory = 2131365388;
        public static final int tlImpoin = 2131365389;
        public static final int tlInbox = 2131365390;
        public static final int tlLSVouchers = 2131365391;
        public static final int tlMissionAndRank = 2131365392;
        public static final int tlNotification = 2131365393;
        public static final int tlOutlet = 2131365394;
        public static final int tlRenewalPackage = 2131365395;
        public static final int tlReward = 2131365396;
        public static final int tlRewards = 2131365397;
        public static final int tlRewardsGradient = 2131365398;
        public static final int tlSearch = 2131365399;
        public static final int tlShopRewardsGradient = 2131365400;
        public static final int tlShoppingRewards = 2131365401;
        public static final int tlSubCategory = 2131365402;
        public static final int tlTicket = 2131365403;
        public static final int tlUsageHistory = 2131365404;

        public static final int toastLayout = 2131365408;

        public static final int toggleInfo_im = 2131365410;

        public static final int toolbar = 2131365414;

        public static final int toolbarMain = 2131365416;
        public static final int toolbarPodcastPlayer = 2131365417;

        public static final int toolbarTitle = 2131365419;
        public static final int toolbarView = 2131365420;

        public static final int topLayout = 2131365428;

        public static final int topView = 2131365432;

        public static final int top_bar_View = 2131365435;

        public static final int topupCard = 2131365437;

        public static final int totalView = 2131365439;

        public static final int transDummyIntro = 2131365442;

        public static final int tv1 = 2131365458;
        public static final int tv2 = 2131365459;
        public static final int tv3 = 2131365460;
        public static final int tvAboutText = 2131365461;
        public static final int tvAccountSetting = 2131365462;
        public static final int tvAction = 2131365463;
        public static final int tvActionTitle = 2131365464;

        public static final int tvActive = 2131365466;
        public static final int tvActiveFilter = 2131365467;
        public static final int tvActiveValue = 2131365468;
        public static final int tvAddress = 2131365469;

        public static final int tvAll = 2131365472;
        public static final int tvAlreadyCheckedInText = 2131365473;
        public static final int tvAmount = 2131365474;
        public static final int tvAnswer = 2131365475;
        public static final int tvAnswerTitle = 2131365476;

        public static final int tvArticleDescription = 2131365479;
        public static final int tvArticleTitle = 2131365480;
        public static final int tvArtistEpisodeNo = 2131365481;
        public static final int tvArtistName = 2131365482;
        public static final int tvAtmTitle = 2131365483;
        public static final int tvAttachment = 2131365484;
        public static final int tvAttachmentTitle = 2131365485;
        public static final int tvAutoRenew = 2131365486;
        public static final int tvAutoRenewal = 2131365487;
        public static final int tvAvailableMission = 2131365488;

        public static final int tvAvailableRewards = 2131365492;
        public static final int tvAvatarComment = 2131365493;
        public static final int tvBad1 = 2131365494;

        public static final int tvBalance = 2131365496;
        public static final int tvBalanceHeader = 2131365497;

        public static final int tvBalanceTransfer = 2131365499;

        public static final int tvBenefitDesc = 2131365502;
        public static final int tvBenefitTitle = 2131365503;

        public static final int tvBestOfferHeaderTitle = 2131365506;

        public static final int tvBillAmount = 2131365510;
        public static final int tvBillAvailableDate = 2131365511;
        public static final int tvBillDate = 2131365512;
        public static final int tvBillDueDate = 2131365513;
        public static final int tvBillName = 2131365514;
        public static final int tvBillPrintDate = 2131365515;
        public static final int tvBillWillBeReady = 2131365516;
        public static final int tvBimaCopyCode = 2131365517;
        public static final int tvBimaRefrralCode = 2131365518;
        public static final int tvBimaTittle = 2131365519;
        public static final int tvBonus = 2131365520;
        public static final int tvBonusTitle = 2131365521;
        public static final int tvBonusValidity = 2131365522;
        public static final int tvBottomText = 2131365523;
        public static final int tvBottomTitle = 2131365524;
        public static final int tvBprice = 2131365525;

        public static final int tvBullet = 2131365529;

        public static final int tvButton = 2131365530;
        public static final int tvBuyPackage = 2131365531;
        public static final int tvCall = 2131365532;
        public static final int tvCallLimit = 2131365533;
        public static final int tvCallUsed = 2131365534;

        public static final int tvCardNum = 2131365537;
        public static final int tvCardNumValue = 2131365538;
        public static final int tvCardTitle = 2131365539;
        public static final int tvCardType = 2131365540;
        public static final int tvCardTypeValue = 2131365541;
        public static final int tvCaseNumber = 2131365542;
        public static final int tvCategeory = 2131365543;
        public static final int tvCategeoryValue = 2131365544;
        public static final int tvCategory = 2131365545;
        public static final int tvCategoryTitle = 2131365546;
        public static final int tvChampion = 2131365547;
        public static final int tvChampionPoints = 2131365548;
        public static final int tvChangePhoneNumber = 2131365549;
        public static final int tvChannelID = 2131365550;
        public static final int tvChannelName = 2131365551;
        public static final int tvCharacterLimit = 2131365552;
        public static final int tvCheckData = 2131365553;
        public static final int tvCheckWifi = 2131365554;
        public static final int tvCheckingCodeText = 2131365555;
        public static final int tvChipsText = 2131365556;

        public static final int tvClearDesc = 2131365558;
        public static final int tvClearStepDesc = 2131365559;
        public static final int tvClearStepsTitle = 2131365560;
        public static final int tvClearTitle = 2131365561;

        public static final int tvCode = 2131365563;
        public static final int tvComment = 2131365564;
        public static final int tvCompletedPoints = 2131365565;

        public static final int tvConfirmMessage = 2131365567;
        public static final int tvCongratulations = 2131365568;
        public static final int tvConnected = 2131365569;
        public static final int tvConnectedText = 2131365570;
        public static final int tvConnectedTime = 2131365571;
        public static final int tvConnectedWith = 2131365572;
        public static final int tvConnectedWithValue = 2131365573;

        public static final int tvContact = 2131365575;
        public static final int tvContactMsg = 2131365576;
        public static final int tvContactNo = 2131365577;
        public static final int tvContactTitle = 2131365578;
        public static final int tvContent = 2131365579;
        public static final int tvContentCount = 2131365580;
        public static final int tvContentTitle = 2131365581;
        public static final int tvCopy = 2131365582;
        public static final int tvCopyCode = 2131365583;
        public static final int tvCount = 2131365584;

        public static final int tvCountdown = 2131365586;

        public static final int tvCouponCode = 2131365588;
        public static final int tvCredit = 2131365589;
        public static final int tvCreditPrice = 2131365590;
        public static final int tvCreditValue = 2131365591;
        public static final int tvCumulativeScore = 2131365592;
        public static final int tvCumulativeValue = 2131365593;
        public static final int tvCurrentPlan = 2131365594;
        public static final int tvCustomBalanceText = 2131365595;
        public static final int tvCustomDenomsTitle = 2131365596;
        public static final int tvDailyVoucherTitle = 2131365597;
        public static final int tvDataUsed = 2131365598;
        public static final int tvDate = 2131365599;
        public static final int tvDateOfBirth = 2131365600;
        public static final int tvDateOfBirthText = 2131365601;
        public static final int tvDateTime = 2131365602;
        public static final int tvDays = 2131365603;
        public static final int tvDaysColon = 2131365604;
        public static final int tvDaysLeft = 2131365605;
        public static final int tvDefault = 2131365606;
        public static final int tvDefaultHeader = 2131365607;
        public static final int tvDelete = 2131365608;
        public static final int tvDesTitle = 2131365609;
        public static final int tvDesc = 2131365610;
        public static final int tvDesc1 = 2131365611;
        public static final int tvDesc2 = 2131365612;
        public static final int tvDesciption = 2131365613;
        public static final int tvDescription = 2131365614;
        public static final int tvDescription2 = 2131365615;
        public static final int tvDescriptionDetails = 2131365616;
        public static final int tvDescriptionLimit = 2131365617;
        public static final int tvDetail = 2131365618;
        public static final int tvDetails = 2131365619;
        public static final int tvDetailsBonus = 2131365620;
        public static final int tvDetailsTermsTitle = 2131365621;
        public static final int tvDevice = 2131365622;
        public static final int tvDeviceDesc = 2131365623;
        public static final int tvDeviceId = 2131365624;
        public static final int tvDeviceIdText = 2131365625;
        public static final int tvDeviceStatus = 2131365626;
        public static final int tvDeviceTitle = 2131365627;
        public static final int tvDeviceValue = 2131365628;
        public static final int tvDiamond = 2131365629;

        public static final int tvDiscardPrice = 2131365633;
        public static final int tvDiscount = 2131365634;

        public static final int tvDiscountPercentage = 2131365637;
        public static final int tvDiscountPrice = 2131365638;
        public static final int tvDiscountValue = 2131365639;
        public static final int tvDistance = 2131365640;
        public static final int tvDownloadBill = 2131365641;
        public static final int tvDuration = 2131365642;
        public static final int tvEcDescription = 2131365643;
        public static final int tvEcMessage = 2131365644;
        public static final int tvEcTitle = 2131365645;
        public static final int tvEcTittle = 2131365646;
        public static final int tvEdit = 2131365647;
        public static final int tvEditorListTitle = 2131365648;
        public static final int tvEditorNewsDesc = 2131365649;
        public static final int tvEditorNewsTitle = 2131365650;
        public static final int tvEmail = 2131365651;
        public static final int tvEmailAddressText = 2131365652;
        public static final int tvEmailDesc = 2131365653;
        public static final int tvEmailHead = 2131365654;
        public static final int tvEmailId = 2131365655;
        public static final int tvEmailText = 2131365656;
        public static final int tvEmptyDesc = 2131365657;
        public static final int tvEmptyTitle = 2131365658;
        public static final int tvEnd = 2131365659;
        public static final int tvEndDate = 2131365660;
        public static final int tvEndText = 2131365661;
        public static final int tvEndTextValue = 2131365662;
        public static final int tvEndsOnText = 2131365663;

        public static final int tvEpisode = 2131365665;
        public static final int tvEpisodeDate = 2131365666;
        public static final int tvEpisodeDetails = 2131365667;
        public static final int tvEpisodeMin = 2131365668;
        public static final int tvEpisodeTime = 2131365669;
        public static final int tvEpisodeTitle = 2131365670;
        public static final int tvError = 2131365671;
        public static final int tvErrorReload = 2131365672;
        public static final int tvExclamatory = 2131365673;

        public static final int tvExclusiveTitle = 2131365674;
        public static final int tvExpert = 2131365675;
        public static final int tvExpertPoints = 2131365676;
        public static final int tvExpiration = 2131365677;
        public static final int tvExpirationValue = 2131365678;

        public static final int tvExpiredDate = 2131365680;
        public static final int tvExpiringMsg = 2131365681;
        public static final int tvExpiryPoints = 2131365682;
        public static final int tvExplore = 2131365683;
        public static final int tvExploreGra = 2131365684;
        public static final int tvExtraIncome = 2131365685;
        public static final int tvFAQText = 2131365686;
        public static final int tvFacebook = 2131365687;
        public static final int tvFailedTitle = 2131365688;

        public static final int tvFavGames = 2131365690;
        public static final int tvFbDesc = 2131365691;
        public static final int tvFbTitle = 2131365692;
        public static final int tvFeedback = 2131365693;
        public static final int tvFeedbackMes = 2131365694;
    }
}
