package com.selvifen.dataclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Recursive: JSON "modules" nests Module. Parcelled through its JSON form, so the properties it
 * inherits from ModuleProperties travel too (Parcelize alone writes only constructor properties).
 * id has a default so that Gson builds it through the no-argument constructor, which keeps
 * ModuleProperties' defaults for absent keys.
 */
@Parcelize
data class Module(
    val id: Int = 0,
    @SerializedName("modules")
    var subModules: List<Module>? = null
) : ModuleProperties(), Parcelable {
    companion object : Parceler<Module> {
        override fun Module.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
        override fun create(parcel: Parcel): Module = Gson().fromJson(parcel.readString(), Module::class.java)
    }
}
