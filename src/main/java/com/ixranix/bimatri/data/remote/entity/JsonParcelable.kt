package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** Parcelable through the entity's JSON form, the same Gson mapping the API replies use. */
abstract class JsonParcelable : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    override fun describeContents() = 0
}

/** The CREATOR of a [JsonParcelable]: reads back what writeToParcel wrote. */
open class JsonCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}

/** Reads a value written inline by its writeToParcel, through the class's static CREATOR (also the one @Parcelize generates). */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Parcel.readInline(): T =
    (T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(this)
