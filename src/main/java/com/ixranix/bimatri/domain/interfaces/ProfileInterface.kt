/*
 * Callback contract for a profile screen. Personalization, profile info and social accounts each
 * arrive through their own call, so each can be shown on its own. The failure message is nullable.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.SocialAccountResponse

interface ProfileInterface {
    fun showPersonalization(response: PersonalizationResponse)
    fun showProfileInfo(response: ProfileResponse)
    fun showSocialAccount(response: SocialAccountResponse)
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
}
