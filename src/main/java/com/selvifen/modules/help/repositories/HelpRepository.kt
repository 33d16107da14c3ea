/*
 * Builds the help module's network requests. Each method creates a new ApiService bound to the
 * caller's response handler and turns off its progress display. It then starts a request whose
 * endpoint comes from AppSettings properties, with its own body and response class. Results come
 * back to that handler under the requestId the caller passed in.
 */
package com.selvifen.modules.help.repositories

import android.content.Context
import com.selvifen.dataclass.PackagesObject
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class HelpRepository : BaseRepository() {

	fun getPageModuleAPI(
		requestId: Int,
		aContext: Context,
		aRequestAPI: String,
		aResponseCallback: IResponseHandler
	) {
		ApiService(aContext, aResponseCallback).apply {
			disableProgress()
			// The endpoint is the "domain" property with aRequestAPI appended, the body is an
			// empty JSON object, and the response is parsed as SendOTPObject.
			initRequest(
				requestId = requestId,
				aRequestKey = AppSettings.getInstance().getPropertyValue("domain")+aRequestAPI,
				aRequestBody = "{}",
				cls = SendOTPObject::class.java,
				aMsg = ""
			)
		}
	}

	fun getSearchResultAPI(
		requestId: Int,
		aContext: Context,
		aRequestBody: String,
		aResponseCallback: IResponseHandler
	) {
		ApiService(aContext, aResponseCallback).apply {
			disableProgress()
			// The caller supplies the whole JSON body, and the response is parsed as
			// CategoryDataPackObject.
			initRequest(
				requestId = requestId,
				aRequestKey = AppSettings.getInstance().getPropertyValue("packagesSearch"),
				aRequestBody = aRequestBody,
				cls = CategoryDataPackObject::class.java,
				aMsg = ""
			)
		}
	}

	fun getArticleListApi(
		requestId: Int,
		aContext: Context,
		catId: String,
		aResponseCallback: IResponseHandler
	) {
		ApiService(aContext, aResponseCallback).apply {
			disableProgress()
			initRequest(
				requestId = requestId,
				aRequestKey = AppSettings.getInstance().getPropertyValue("helparticles")+catId+"&mid=16",
				aRequestBody = "{\"sourceid\": \"14\"}",
				cls = PackagesObject::class.java,
				aMsg = ""
			)
		}
	}
}
