/*
 * Declares the Room database over ten entity classes, including response classes from the remote
 * package, and gives access to them through one DAO.
 */
package com.ixranix.bimatri.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixranix.bimatri.data.local.converters.ConfigurationConverter
import com.ixranix.bimatri.data.local.entity.AutoLoginEntity
import com.ixranix.bimatri.data.local.entity.ConfigurationEntity
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse

/**
 * Room requires this version to be raised whenever any listed entity's columns change;
 * exportSchema false means no schema file is written.
 */
@Database(
    entities = [AutoLoginEntity::class, ConfigurationEntity::class, LoginEmailEntity::class, LastSearchEntity::class,
        LastSeenEntity::class, BuyScreenDataResponse::class, BuyProductListResponse::class, BimaMarketResponse::class,
        HomeScreenDataResponse::class, RecommendedResponse::class],
    version = 4,
    exportSchema = false
)
/**
 * Registering the converter here applies its methods to every entity and DAO query in this
 * database, so list and object fields become JSON text columns.
 */
@TypeConverters(ConfigurationConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): AppDao
}
