/*
 * Base for request bodies, holding the user session and device fields that subclasses inherit.
 * init(context) must be called after construction to fill them from the user stored in SharedPrefs
 * and from AppUtils; until then every field is null and language is 0.
 */
package com.ixranix.bimatri.data.remote.entity

import android.content.Context

import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs

 abstract class BaseRequest {
      var msisdn: String? = null
      var language: Int = 0
      var secretKey: String? = null
      var subscriberType: String? = null
      var callPlan: String? = null
      var imei: String? = null
      var deviceModel: String? = null
      var deviceOs: String? = null
      var deviceManufactur: String? = null
      var osVersion : String? = null

     fun init(context: Context) {
         try {

             val user = SharedPrefs(context).getUser()
             val utils = AppUtils(context)
             msisdn = user.msisdn
             secretKey = user.secretKey
             subscriberType = user.subscriberType
             callPlan = user.callPlan
             language = user.language
             imei = utils.getImei()
             deviceModel = utils.productModel()
             deviceOs = utils.getOS()
             deviceManufactur = utils.productManufacture()
             // If osVersionNumber throws, the value falls back to osVersion() as text.
             osVersion = try {
                 utils.osVersionNumber()
             }catch (e:Exception) {
                 utils.osVersion().toString()
             }


         } catch (e: Exception) {
             // Other failures are only logged: fields assigned before the failing step keep their
             // values and the rest stay at their defaults.
             e.printStackTrace()
         }
     }

}
