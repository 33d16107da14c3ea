package com.ixranix.bimatri;

public final class R {

    public static final class id {

        public static final int btn_apply = 2131362185;

        public static final int btn_close = 2131362194;

        public static final int btn_reset = 2131362210;

        public static final int cDenomRecipient = 2131362266;

        public static final int cLayout2 = 2131362267;

        public static final int cToastMessage = 2131362268;

        public static final int cToastView = 2131362269;

        public static final int callCard = 2131362271;

        public static final int callText = 2131362273;

        public static final int capAccountPage = 2131362284;

        public static final int cardImage = 2131362297;

        public static final int cardShimmerView = 2131362298;

        public static final int cardView2 = 2131362302;

        public static final int cardView3 = 2131362303;

        public static final int cardView5 = 2131362305;

        public static final int cardView7 = 2131362307;

        public static final int cardView8 = 2131362308;

        public static final int cardView9 = 2131362309;

        public static final int cbAction = 2131362335;

        public static final int cbAllowContactPermission = 2131362336;

        public static final int cbAns = 2131362337;

        public static final int cbBalance = 2131362338;

        public static final int cbCheckVoucher = 2131362339;

        public static final int cbClose = 2131362340;

        public static final int cbContinue = 2131362341;

        public static final int cbImPoints = 2131362342;

        public static final int cbPayNow = 2131362344;

        public static final int cbQuota = 2131362345;

        public static final int cbReload = 2131362346;

        public static final int cbSelect = 2131362347;

        public static final int cbTC = 2131362348;

        public static final int cbTermsAndConditions = 2131362349;

        public static final int cbTermsConditions = 2131362350;

        public static final int cbTransaction = 2131362351;

        public static final int cbTransferNow = 2131362352;

        public static final int cbYesGot = 2131362353;

        public static final int cccMain = 2131362355;

        public static final int cclExistingPack = 2131362356;

        public static final int cclNewPack = 2131362357;

        public static final int cclPacks = 2131362358;

        public static final int ccvDots = 2131362359;

        public static final int championCard = 2131362371;

        public static final int checkInList = 2131362373;

        public static final int checkinCard = 2131362378;

        public static final int chiLifeStyleView = 2131362379;

        public static final int chiView = 2131362380;

        public static final int chsvLayout = 2131362384;

        public static final int circularProgressBar = 2131362389;

        public static final int cl = 2131362391;

        public static final int clAccount = 2131362392;

        public static final int clAccountAlert = 2131362393;

        public static final int clAccountProfile = 2131362394;

        public static final int clAction = 2131362395;

        public static final int clAdvPayment = 2131362396;

        public static final int clAlert = 2131362397;

        public static final int clAmount = 2131362398;

        public static final int clAmountLayout = 2131362399;

        public static final int clAvailable = 2131362400;

        public static final int clBalance = 2131362401;

        public static final int clBanner = 2131362402;

        public static final int clBg = 2131362403;

        public static final int clBillDetail = 2131362404;

        public static final int clBillingHistory = 2131362405;

        public static final int clBimaFilter = 2131362406;

        public static final int clBonus = 2131362407;

        public static final int clBottomActions = 2131362408;

        public static final int clBottomBonus = 2131362409;

        public static final int clBottomLayout = 2131362410;

        public static final int clBottomView = 2131362411;

        public static final int clBuyDashboard = 2131362412;

        public static final int clByopContainer = 2131362413;

        public static final int clCancel = 2131362414;

        public static final int clCard = 2131362415;

        public static final int clCategories = 2131362416;

        public static final int clChannelDetail = 2131362417;

        public static final int clChannelNameDetail = 2131362418;

        public static final int clChat = 2131362419;

        public static final int clCheckinLayout = 2131362420;

        public static final int clChildPin = 2131362421;

        public static final int clConstraint = 2131362422;

        public static final int clContent = 2131362423;

        public static final int clContents = 2131362424;

        public static final int clCopy = 2131362425;

        public static final int clCounter = 2131362426;

        public static final int clCredit = 2131362427;

        public static final int clCreditCard = 2131362428;

        public static final int clCreditLimit = 2131362429;

        public static final int clCurrent = 2131362430;

        public static final int clCustomDenomsLayout = 2131362431;

        public static final int clCustomReloadFailed = 2131362432;

        public static final int clDashboard = 2131362433;

        public static final int clDefaultLayout = 2131362434;

        public static final int clDenom = 2131362435;

        public static final int clDenomTop = 2131362436;

        public static final int clDetail = 2131362437;

        public static final int clDetailPromo = 2131362438;

        public static final int clDetailsCard = 2131362439;

        public static final int clDevice = 2131362440;

        public static final int clEmergency = 2131362441;

        public static final int clEmoji = 2131362442;

        public static final int clError = 2131362444;

        public static final int clExpandedLayout = 2131362445;

        public static final int clExpertDetail = 2131362446;

        public static final int clExpiringMsg = 2131362447;

        public static final int clFeedBack = 2131362448;

        public static final int clFeedBackResubmit = 2131362449;

        public static final int clFeedback = 2131362450;

        public static final int clFilter = 2131362451;

        public static final int clFirst = 2131362452;

        public static final int clFreeVoucher = 2131362453;

        public static final int clGridItem = 2131362454;

        public static final int clHeader = 2131362455;

        public static final int clIMStore = 2131362456;

        public static final int clIMStoreCoupon = 2131362457;

        public static final int clIcon = 2131362458;

        public static final int clImage = 2131362459;

        public static final int clRenvaro = 2131362460;

        public static final int clImpoinBonus = 2131362461;

        public static final int clInboxHeader = 2131362463;

        public static final int clIncomeCard = 2131362464;

        public static final int clInputAmount = 2131362465;

        public static final int clInternet = 2131362466;

        public static final int clInvite = 2131362467;

        public static final int clJoined = 2131362468;

        public static final int clKios = 2131362469;

        public static final int clKiosView = 2131362470;

        public static final int clLoginView = 2131362472;

        public static final int clLogo = 2131362473;

        public static final int clLowBalanceAlert = 2131362474;

        public static final int clMain = 2131362475;

        public static final int clMainBalance = 2131362476;

        public static final int clMainLayout = 2131362477;

        public static final int clMainPoints = 2131362478;

        public static final int clMainQuota = 2131362479;

        public static final int clMainRoot = 2131362480;

        public static final int clMainTopCard = 2131362481;

        public static final int clMaintenanceAlert = 2131362482;

        public static final int clManageYouNumber = 2131362483;

        public static final int clMessageConfirm = 2131362484;

        public static final int clMiniDasView = 2131362485;

        public static final int clMiniDashboard = 2131362486;

        public static final int clMiniDashboardError = 2131362487;

        public static final int clMiniDashboardView = 2131362488;

        public static final int clMiniRenvaroError = 2131362489;

        public static final int clMission = 2131362490;

        public static final int clMissionCompleteLayout = 2131362491;

        public static final int clMissionView = 2131362492;

        public static final int clMoreDetails = 2131362493;

        public static final int clMoreMessage = 2131362494;

        public static final int clMyVoucher = 2131362495;

        public static final int clNetwork = 2131362496;

        public static final int clNoData = 2131362497;

        public static final int clNotSatisfied = 2131362498;

        public static final int clNotes = 2131362499;

        public static final int clNumberFromContact = 2131362500;

        public static final int clNumberLooking = 2131362501;

        public static final int clNuteral = 2131362502;

        public static final int clOther = 2131362503;

        public static final int clOtherNumber = 2131362504;

        public static final int clPack = 2131362505;

        public static final int clPackageStatus = 2131362506;

        public static final int clPacks = 2131362507;

        public static final int clParent = 2131362508;

        public static final int clPaymentDescription = 2131362510;

        public static final int clPaymentDetailView = 2131362511;

        public static final int clPaymentDue = 2131362512;

        public static final int clPaymentDueCard = 2131362513;

        public static final int clPaymentJourney = 2131362514;

        public static final int clPaymentMethod = 2131362515;

        public static final int clPaymentWaiting = 2131362516;

        public static final int clPdfBillAvailable = 2131362517;

        public static final int clPeriod = 2131362518;

        public static final int clPodDetails = 2131362519;

        public static final int clPoints = 2131362520;

        public static final int clPostPaidUsage = 2131362521;

        public static final int clPrice = 2131362522;

        public static final int clProTip = 2131362523;

        public static final int clProfile = 2131362524;

        public static final int clProgressView = 2131362525;

        public static final int clPromo = 2131362526;

        public static final int clPromoCount = 2131362527;

        public static final int clPulsaDataPack = 2131362528;

        public static final int clQrisPurchaseSummary = 2131362529;

        public static final int clQrisQrCode = 2131362530;

        public static final int clQuestion = 2131362531;

        public static final int clQuiz = 2131362532;

        public static final int clRecipientNumber = 2131362533;

        public static final int clRegistered = 2131362534;

        public static final int clRewardBtn = 2131362536;

        public static final int clRewards = 2131362537;

        public static final int clRoot = 2131362538;

        public static final int clRootView = 2131362539;

        public static final int clRow = 2131362540;

        public static final int clSIMCard = 2131362541;

        public static final int clSIMDetails = 2131362542;

        public static final int clSatisfied = 2131362543;

        public static final int clSearch = 2131362544;

        public static final int clSearch1 = 2131362545;

        public static final int clSearch12 = 2131362546;

        public static final int clSearch2 = 2131362547;

        public static final int clSearch3 = 2131362548;

        public static final int clSearch4 = 2131362549;

        public static final int clSearch5 = 2131362550;

        public static final int clSearch6 = 2131362551;

        public static final int clSearch7 = 2131362552;

        public static final int clSearchResult = 2131362553;

        public static final int clSelectPaymentChannel = 2131362554;

        public static final int clSelection = 2131362555;

        public static final int clSerialVoucher = 2131362556;

        public static final int clShopMainRoot = 2131362557;

        public static final int clSplitCheck = 2131362558;

        public static final int clStatus = 2131362559;

        public static final int clSuggestion = 2131362560;

        public static final int clSummaryQrCode = 2131362561;

        public static final int clTeBus = 2131362562;

        public static final int clTermsCondition = 2131362563;

        public static final int clText = 2131362564;

        public static final int clTimer = 2131362565;

        public static final int clTop = 2131362566;

        public static final int clTopCard = 2131362567;

        public static final int clTopSection = 2131362568;

        public static final int clTopView = 2131362569;

        public static final int clTotal = 2131362570;

        public static final int clTotalBonus = 2131362571;

        public static final int clTotalView = 2131362572;

        public static final int clTransaction = 2131362573;

        public static final int clType = 2131362574;

        public static final int clType1 = 2131362575;

        public static final int clType1ListItem = 2131362576;

        public static final int clType2ListItem = 2131362577;

        public static final int clUnderMaintains = 2131362578;

        public static final int clUserConsent = 2131362579;

        public static final int clUserDetails = 2131362580;

        public static final int clValidityImpoint = 2131362581;

        public static final int clVeryDisatisfied = 2131362582;

        public static final int clVerySatisfied = 2131362583;

        public static final int clView = 2131362584;

        public static final int clVirtualAccount = 2131362585;

        public static final int clVolume = 2131362586;

        public static final int clVoucherCode = 2131362587;

        public static final int clVoucherProgress = 2131362588;

        public static final int clWalletMaintenance = 2131362589;

        public static final int clbalance = 2131362591;

        public static final int clclInternetPackDetails = 2131362592;

        public static final int clclPackDetails = 2131362593;

        public static final int clclPacks = 2131362594;

        public static final int cnvSearch = 2131362606;

        public static final int coachMarkImage = 2131362607;

        public static final int coin = 2131362609;

        public static final int coinCount = 2131362610;

        public static final int collapsing = 2131362612;

        public static final int collapsing_toolbar = 2131362614;

        public static final int collapsingtoolbar = 2131362615;

        public static final int constraint = 2131362641;

        public static final int constraint1 = 2131362642;

        public static final int constraintCsat = 2131362643;

        public static final int constraintGrid = 2131362644;

        public static final int constraintLayout = 2131362645;

        public static final int constraintLayout10 = 2131362646;

        public static final int constraintLayout11 = 2131362647;

        public static final int constraintLayout12 = 2131362648;

        public static final int constraintLayout13 = 2131362649;

        public static final int constraintLayout14 = 2131362650;

        public static final int constraintLayout15 = 2131362651;

        public static final int constraintLayout16 = 2131362652;

        public static final int constraintLayout17 = 2131362653;

        public static final int constraintLayout19 = 2131362654;

        public static final int constraintLayout2 = 2131362655;

        public static final int constraintLayout3 = 2131362656;

        public static final int constraintLayout4 = 2131362657;

        public static final int constraintLayout6 = 2131362659;

        public static final int constraintLayout7 = 2131362660;

        public static final int constraintLayout8 = 2131362661;

        public static final int constraintLayout9 = 2131362662;

        public static final int constraintLayoutPrice = 2131362663;

        public static final int constraintStatus = 2131362664;

        public static final int constraintSubCategory = 2131362665;

        public static final int contactLayout = 2131362666;

        public static final int contactShimmerView = 2131362667;

        public static final int container = 2131362671;

        public static final int contatNumberNoData = 2131362673;

        public static final int contentLayout = 2131362676;

        public static final int content_view_big = 2131362679;

        public static final int content_view_small = 2131362680;

        public static final int coordinatorLayout = 2131362684;

        public static final int cpfView = 2131362700;

        public static final int creditCard = 2131362702;

        public static final int cross_im = 2131362705;

        public static final int crvAccountSetting = 2131362706;

        public static final int crvNetworkSteps = 2131362707;

        public static final int crvProductList = 2131362708;

        public static final int crvReward = 2131362709;

        public static final int crvSearchHelp = 2131362710;

        public static final int crvSearchHint = 2131362711;

        public static final int crvShimmerList = 2131362712;

        public static final int ctACMobile = 2131362714;

        public static final int ctKios = 2131362715;

        public static final int ctMobile = 2131362716;

        public static final int ctNotes = 2131362717;

        public static final int ctQris = 2131362718;

        public static final int ctRating = 2131362719;

        public static final int ctSearch = 2131362720;

        public static final int ctSuccess = 2131362721;

        public static final int ctTitle = 2131362722;

        public static final int ctToastView = 2131362723;

        public static final int ctilEnterAmount = 2131362777;

        public static final int ctlCategories = 2131362778;

        public static final int ctv1 = 2131362779;

        public static final int ctv2 = 2131362780;

        public static final int ctvAlert = 2131362781;

        public static final int ctvClearInfo = 2131362783;

        public static final int ctvContractExpire = 2131362784;

        public static final int ctvCurrentPlan = 2131362785;

        public static final int ctvInbox = 2131362786;

        public static final int ctvManageInfo = 2131362787;

        public static final int ctvNetworkStatus = 2131362788;

        public static final int ctvRemark = 2131362789;

        public static final int ctvToast = 2131362790;

        public static final int currentspent = 2131362792;

        public static final int customAccountProfile = 2131362794;

        public static final int customAlert = 2131362795;

        public static final int customBottom = 2131362796;

        public static final int customButton = 2131362797;

        public static final int customHorizontalScrollView = 2131362798;

        public static final int customHorizontalScrollView2 = 2131362799;

        public static final int customTextView = 2131362801;

        public static final int customTextView10 = 2131362802;

        public static final int customTextView12 = 2131362803;

        public static final int customTextView13 = 2131362804;

        public static final int customTextView14 = 2131362805;

        public static final int customTextView15 = 2131362806;

        public static final int customTextView16 = 2131362807;

        public static final int customTextView17 = 2131362808;

        public static final int customTextView18 = 2131362809;

        public static final int customTextView19 = 2131362810;

        public static final int customTextView2 = 2131362811;

        public static final int customTextView20 = 2131362812;

        public static final int customTextView21 = 2131362813;

        public static final int customTextView22 = 2131362814;

        public static final int customTextView23 = 2131362815;

        public static final int customTextView24 = 2131362816;

        public static final int customTextView25 = 2131362817;

        public static final int customTextView26 = 2131362818;

        public static final int customTextView27 = 2131362819;

        public static final int customTextView28 = 2131362820;

        public static final int customTextView29 = 2131362821;

        public static final int customTextView3 = 2131362822;

        public static final int customTextView30 = 2131362823;

        public static final int customTextView31 = 2131362824;

        public static final int customTextView32 = 2131362825;

        public static final int customTextView33 = 2131362826;

        public static final int customTextView34 = 2131362827;

        public static final int customTextView35 = 2131362828;

        public static final int customTextView36 = 2131362829;

        public static final int customTextView37 = 2131362830;

        public static final int customTextView38 = 2131362831;

        public static final int customTextView39 = 2131362832;

        public static final int customTextView4 = 2131362833;

        public static final int customTextView7 = 2131362835;

        public static final int customTextView8 = 2131362836;

        public static final int customTextView9 = 2131362837;

        public static final int customToast = 2131362838;

        public static final int customToastView = 2131362839;

        public static final int cvAction = 2131362841;

        public static final int cvAddImage = 2131362842;

        public static final int cvAllVoucher = 2131362843;

        public static final int cvArtistImage = 2131362844;

        public static final int cvBenefitPerk = 2131362845;

        public static final int cvBottomMenu = 2131362846;

        public static final int cvBtn = 2131362847;

        public static final int cvCalender = 2131362848;

        public static final int cvContractRenewal = 2131362854;

        public static final int cvDailyVoucher = 2131362855;

        public static final int cvExploreView = 2131362857;

        public static final int cvFilterBtn = 2131362858;

        public static final int cvGPSError = 2131362859;

        public static final int cvGbDay = 2131362860;

        public static final int cvImage = 2131362861;

        public static final int cvMessage = 2131362863;

        public static final int cvMgm = 2131362864;

        public static final int cvMyIM3 = 2131362865;

        public static final int cvMyVouchers = 2131362866;

        public static final int cvNew = 2131362868;

        public static final int cvNewsBanner = 2131362869;

        public static final int cvNotProfile = 2131362870;

        public static final int cvOutletImages = 2131362871;

        public static final int cvPaymentReminder = 2131362872;

        public static final int cvPopupView = 2131362873;

        public static final int cvProfile = 2131362874;

        public static final int cvPromo = 2131362875;

        public static final int cvPromoBanner = 2131362876;

        public static final int cvQR = 2131362877;

        public static final int cvReload = 2131362878;

        public static final int cvReload1 = 2131362879;

        public static final int cvRewardDetails = 2131362880;

        public static final int cvRow = 2131362881;

        public static final int cvRowBima = 2131362882;

        public static final int cvSIM = 2131362883;

        public static final int cvSelectNewPlan = 2131362884;

        public static final int cvSellImage = 2131362885;

        public static final int cvSellPulsaImage = 2131362886;

        public static final int cvSendQuota = 2131362887;

        public static final int cvTicketDetails = 2131362888;

        public static final int cvTopHeaderCardView = 2131362889;

        public static final int cvTransfer = 2131362890;

        public static final int cvType = 2131362891;

        public static final int cvVoucher = 2131362892;

        public static final int cvVoucherDetails = 2131362893;

        public static final int cv_final_data = 2131362895;

        public static final int cv_main = 2131362898;

        public static final int cv_send_gift = 2131362900;

        public static final int cvpDashboard = 2131362903;

        public static final int cvpDashboardParent = 2131362904;

        public static final int cvpMiniBuy = 2131362905;

        public static final int cvpcBuy = 2131362906;

        public static final int cvw = 2131362911;

        public static final int cwv = 2131362912;

        public static final int dashBoard = 2131362914;

        public static final int dashBoardView = 2131362915;

        public static final int data1 = 2131362917;

        public static final int data2 = 2131362918;

        public static final int data3LL = 2131362920;

        public static final int data4 = 2131362921;

        public static final int dataCard = 2131362923;

        public static final int dataText = 2131362924;

        public static final int dataView = 2131362925;

        public static final int descending = 2131362935;

        public static final int detailsLayout = 2131362945;

        public static final int diamondCount = 2131362949;

        public static final int diamondLayout = 2131362950;

        public static final int divider = 2131362963;

        public static final int divider1 = 2131362964;

        public static final int divider10 = 2131362965;

        public static final int divider11 = 2131362966;

        public static final int divider12 = 2131362967;

        public static final int divider13 = 2131362968;

        public static final int divider14 = 2131362969;

        public static final int divider15 = 2131362970;

        public static final int divider16 = 2131362971;

        public static final int divider17 = 2131362972;

        public static final int divider18 = 2131362973;

        public static final int divider19 = 2131362974;

        public static final int divider2 = 2131362975;

        public static final int divider20 = 2131362976;

        public static final int divider21 = 2131362977;

        public static final int divider22 = 2131362978;

        public static final int divider23 = 2131362979;

        public static final int divider24 = 2131362980;

        public static final int divider25 = 2131362981;

        public static final int divider26 = 2131362982;

        public static final int divider27 = 2131362983;

        public static final int divider28 = 2131362984;

        public static final int divider29 = 2131362985;

        public static final int divider3 = 2131362986;

        public static final int divider30 = 2131362987;

        public static final int divider31 = 2131362988;

        public static final int divider32 = 2131362989;

        public static final int divider35 = 2131362990;

        public static final int divider36 = 2131362991;

        public static final int divider4 = 2131362992;

        public static final int divider5 = 2131362993;

        public static final int divider6 = 2131362994;

        public static final int divider7 = 2131362995;

        public static final int divider8 = 2131362996;

        public static final int divider9 = 2131362997;

        public static final int dividerContent = 2131362998;

        public static final int dividerPackage = 2131363000;

        public static final int dividerSuggestion = 2131363001;

        public static final int dividershop = 2131363003;

        public static final int dummyTrans = 2131363018;

        public static final int dummyView = 2131363019;

        public static final int ecAlert = 2131363033;

        public static final int ecLayoutDetails = 2131363034;

        public static final int ecServiceView = 2131363035;

        public static final int ecllItems = 2131363036;

        public static final int edTvDescription = 2131363037;

        public static final int edTvReply = 2131363038;

        public static final int edTvSubject = 2131363039;

        public static final int editText = 2131363048;

        public static final int empty_search_result = 2131363070;

        public static final int end = 2131363071;

        public static final int endView = 2131363073;

        public static final int errorView = 2131363077;

        public static final int errorView1 = 2131363078;

        public static final int errorView2 = 2131363079;

        public static final int etAmount = 2131363081;

        public static final int etComment = 2131363082;

        public static final int etCustomerId = 2131363083;

        public static final int etEmail = 2131363084;

        public static final int etEmailId = 2131363085;

        public static final int etEnterAmount = 2131363086;

        public static final int etFirstName = 2131363087;
    }
}
