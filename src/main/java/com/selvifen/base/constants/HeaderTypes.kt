package com.selvifen.base.constants

/** Layout of a screen's header bar, passed by fragments through onFragmentInteraction. */
enum class HeaderTypes {
    NONE, IMAGE, TEXT, END_TEXT, IMAGE_TEXT, IMAGE_TEXT_IMAGE, IMAGE_TEXT_TEXT, MIDDLE_TEXT_END_TEXT,
    PROFILE_IMAGE_IMAGE, PROFILE_IMAGE_IMAGE_CHAT, PROFILE_IMAGE_IMAGE_MENU, BIMA_ACCOUNT
}
