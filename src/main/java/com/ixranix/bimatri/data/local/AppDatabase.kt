package com.ixranix.bimatri.data.local

import androidx.room.RoomDatabase

/**
 * Abstract: the only DAO accessor, dao(), has no body here, so a subclass must supply it.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): AppDao
}
