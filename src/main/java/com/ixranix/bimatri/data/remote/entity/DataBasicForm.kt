/*
 * Carries fifteen optional DataBasicInfo entries of a basic-info form and flattens them into an
 * Android Parcel, so the whole form can travel between components, for example inside
 * DataCashLoan. writeToParcel emits each field in declaration order as an int presence flag,
 * followed by the entry's own parcel data when the entry is non-null. The Parcel constructor reads
 * them back in that same order through DataBasicInfo.createFromParcel. The CREATOR companion is
 * the entry point the platform and DataCashLoan use to rebuild an instance. Any field that is
 * added, removed or reordered must be changed identically in the primary constructor, the reading
 * constructor and writeToParcel, or every later field is misread.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a mutable nullable reference; null means that form item is absent, and it is
 * written as a single 0 flag.
 */
class DataBasicForm(
    var HOME_BASIC_INFO_CREDITCARD: DataBasicInfo?,
    var HOME_BASIC_INFO_ADDRESS_KECAMATAN: DataBasicInfo?,
    var HOME_BASIC_INFO_OCCUPATION: DataBasicInfo?,
    var HOME_BASIC_INFO_ADDRESS_PROVINSI: DataBasicInfo?,
    var HOME_BASIC_INFO_NIK: DataBasicInfo?,
    var HOME_BASIC_INFO_DOB: DataBasicInfo?,
    var HOME_BASIC_INFO_GENDER: DataBasicInfo?,
    var HOME_BASIC_INFO_LAST_NAME: DataBasicInfo?,
    var HOME_BASIC_INFO_FIRST_NAME: DataBasicInfo?,
    var HOME_BASIC_INFO_ADDRESS_KOTA: DataBasicInfo?,
    var HOME_BASIC_INFO_INCOME: DataBasicInfo?,
    var HOME_BASIC_INFO_MARITAL_STATUS: DataBasicInfo?,
    var HOME_BASIC_INFO_EDUCATION: DataBasicInfo?,
    var HOME_BASIC_INFO_ADDRESS_RTRW: DataBasicInfo?,
    var HOME_BASIC_INFO_ADDRESS_KELURAHAN: DataBasicInfo?
) : Parcelable {
    /**
     * Rebuilds an instance by reading fifteen flag-plus-entry slots by position, so the nth block
     * fills the nth constructor parameter. Example: a form where only HOME_BASIC_INFO_NIK is set
     * arrives as four 0 flags, then a 1 with the NIK entry's four strings, then ten 0 flags.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Delegates to DataBasicInfo's CREATOR, which consumes exactly the four strings that
            // DataBasicInfo.writeToParcel produced.
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicInfo.createFromParcel(parcel)
        }
    )

    /**
     * Writes the fields in the same order the Parcel constructor reads them, and passes the flags
     * argument unchanged to each entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (HOME_BASIC_INFO_CREDITCARD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because Kotlin cannot smart-cast a mutable property after a
            // null check, since the property could change between the check and this use.
            HOME_BASIC_INFO_CREDITCARD?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_ADDRESS_KECAMATAN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_ADDRESS_KECAMATAN?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_OCCUPATION == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_OCCUPATION?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_ADDRESS_PROVINSI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_ADDRESS_PROVINSI?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_NIK == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_NIK?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_DOB == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_DOB?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_GENDER == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_GENDER?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_LAST_NAME == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_LAST_NAME?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_FIRST_NAME == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_FIRST_NAME?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_ADDRESS_KOTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_ADDRESS_KOTA?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_INCOME == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_INCOME?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_MARITAL_STATUS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_MARITAL_STATUS?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_EDUCATION == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_EDUCATION?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_ADDRESS_RTRW == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_ADDRESS_RTRW?.writeToParcel(parcel, flags)
        }
        if (HOME_BASIC_INFO_ADDRESS_KELURAHAN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HOME_BASIC_INFO_ADDRESS_KELURAHAN?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static Parcelable.Creator
     * field, and so that DataCashLoan can call DataBasicForm.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<DataBasicForm> {
        override fun createFromParcel(parcel: Parcel): DataBasicForm {
            return DataBasicForm(parcel)
        }

        /**
         * Supplies correctly typed arrays of nulls when the platform unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<DataBasicForm?> {
            return arrayOfNulls(size)
        }
    }
}
