/*
 * Lists the stages logged along the user journey. They run from app open through onboarding,
 * permissions, token and OTP steps, social login, PDP consent, in-app updates, and zip download
 * and extraction. Each stage's value is its constant name, so renaming a constant changes the
 * value that is logged.
 */
package com.selvifen.common;

/** Stages of the user journey log (AppUserJourneyAnalytics); the stage sent is the constant's name. */
public enum UserJourneyStages {
    /**
     * Inserting a constant shifts the ordinal() of those after it, so stages should be stored or
     * compared by name, not position.
     */
    AdsId, AppOpen, DashboardApiSuccess, DashboardFailed,
    DashboardInit, DashboardInitAgnostic, DashboardInitGuest, DeviceUser,
    DynamicSplashScreen, GuestJourneyInIt, HandleAPIResponse, HandlerDelay,
    InAccessibleDialog, InAccessibleDialogDefault, InAppUpdateAvailable, InAppUpdateAvailablePopup,
    InAppUpdateDownloaded, InAppUpdateError, InAppUpdateFailed, InAppUpdateFlexible,
    InAppUpdateGoogleRe, InAppUpdateGoogleServiceNotAvailable, InAppUpdateImmediate, InAppUpdateInit,
    InAppUpdateNotAvailable, InterestCompleted, InterestInIt, InterestSkip,
    MyIm3JourneyInIt, NONGuestJourneyInIt, NewUserJourneyAccountInfo, NewUserJourneyCompleted,
    NewUserJourneyInIt, NewUserJourneyPersonalInfo, NewUserJourneyReferral, NewUserJourneySkip,
    NoInternetDialog, OTPInIt, OnBoardingComplete, OnBoardingInIt,
    OnBoardingScreen, OnPermissionCompleted, OnPermissionInIt, OnPermissionInItNL,
    OnPermissionScreen, PDPJourneyInIt, RequestPDPConsentStatus, RequestPDPConsentStatusError,
    RequestPDPConsentStatusFailed, RequestPDPConsentStatusFailedViewModel, RequestPDPConsentStatusSuccess, RequestPDPConsentStatusSuccessViewModel,
    RequestToken, RequestTokenRepo, RequestTokenViewModel, SendOTPFailed,
    SendOTPSuccess, SocialLoginFailed, SocialLoginSuccess, StartTimer,
    TokenFailed, TokenSuccess, TokenSuccessViewModelPDPDisabled, TokenSuccessViewModelPDPEnabled,
    ValidateOTPFailed, ValidateOTPInIt, ValidateOTPSuccess, ZipDownloadAPICall,
    ZipDownloadDateChange, ZipDownloadExtractionCompleted, ZipDownloadFailed, ZipDownloadFirstTime,
    ZipDownloadInit, ZipDownloadSuccess, ZipExtractionFailed, ZipExtractionInit,
    ZipExtractionSuccess, ZipSameAvailable;

    /**
     * Returns name() rather than a stored label, so the value matches the constant exactly, casing
     * included: GuestJourneyInIt yields "GuestJourneyInIt".
     */
    public String getStage() {
        return name();
    }
}
