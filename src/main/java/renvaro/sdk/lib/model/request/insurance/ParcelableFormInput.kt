/*
 * Holds the insurance form fields as mutable strings, and @Parcelize generates the Parcelable code
 * so the form can pass through a Bundle.
 */
package renvaro.sdk.lib.model.request.insurance

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ParcelableFormInput(
        var name: String,
        var dateOfBirth: String,
        var address: String,
        var email: String,
        var phoneNumber: String,
        var imei: String,
        var referal: String
) : Parcelable
