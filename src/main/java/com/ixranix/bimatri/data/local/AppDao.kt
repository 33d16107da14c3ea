/*
 * Declares the Room queries for the app's local tables. It covers the login and auto-login
 * records, the recent-search and recently-seen lists, and cached API replies. Those replies are
 * stored as their own entity types and keyed by page, id or a category string. Every method
 * suspends, so callers run them from a coroutine. Inserts replace any row that clashes on a key,
 * so saving a reply that is already cached overwrites it.
 */
package com.ixranix.bimatri.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixranix.bimatri.data.local.entity.AutoLoginEntity
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse

/** Room access to the offline cache tables of [AppDatabase]. */
@Dao
interface AppDao {
    /**
     * REPLACE removes the clashing row and inserts the new one, so a save with an existing key
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLoginData(data: LoginEmailEntity)

    /**
     * Returns the row with the highest id; the return type is not nullable.
     */
    @Query("SELECT * FROM Table_Login_Email ORDER BY id DESC LIMIT 1")
    suspend fun getLoginData(): LoginEmailEntity

    /**
     * At most one row for this imei; null when none matches.
     */
    @Query("SELECT * FROM Table_AutoLogin WHERE imei = :imei LIMIT 1")
    suspend fun getAutoLoginData(imei: String): AutoLoginEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLastSearch(data: LastSearchEntity)

    /**
     * Highest id first, the reverse of getLastSeen's order.
     */
    @Query("SELECT * FROM TABLE_LAST_SEARCH ORDER BY id DESC")
    suspend fun getLastSearch(): List<LastSearchEntity>

    /**
     * Removes only the row with the lowest id. On an empty table MIN yields NULL, no row matches,
     * and nothing is deleted.
     */
    @Query("DELETE FROM TABLE_LAST_SEARCH WHERE id = (SELECT MIN(id) FROM TABLE_LAST_SEARCH)")
    suspend fun deleteLastItem()

    /**
     * Deletes every row with exactly this name, so duplicate entries go together.
     */
    @Query("DELETE FROM TABLE_LAST_SEARCH WHERE name = :name")
    suspend fun deleteLastSearch(name: String)

    @Query("DELETE FROM TABLE_LAST_SEARCH")
    suspend fun deleteAllLastSearchItem()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLastSeen(data: LastSeenEntity)

    /**
     * Lowest id first, unlike getLastSearch.
     */
    @Query("SELECT * FROM TABLE_LAST_SEEN ORDER BY id ASC")
    suspend fun getLastSeen(): List<LastSeenEntity>

    /**
     * Removes at most the one row with this id; an unknown id deletes nothing.
     */
    @Query("DELETE FROM TABLE_LAST_SEEN WHERE id = :id")
    suspend fun deleteLastSeen(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHomeScreenDataResponse(data: HomeScreenDataResponse)

    /**
     * One cached reply per page number; null when that page was never saved.
     */
    @Query("SELECT * FROM Table_Home_Screen_Data_Response WHERE page = :page")
    suspend fun getHomeScreenDataResponse(page: Int): HomeScreenDataResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBimaMarketResponse(data: BimaMarketResponse)

    /**
     * Null when no reply with this id is cached.
     */
    @Query("SELECT * FROM Table_Bima_Market_Response WHERE id = :id")
    suspend fun getBimaMarketResponse(id: Int): BimaMarketResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBuyProductList(data: BuyProductListResponse)

    /**
     * Matched on the single string column idWithPageNo; null if absent.
     */
    @Query("SELECT * FROM Table_Buy_Product_List WHERE idWithPageNo = :idWithPageNo")
    suspend fun getBuyProductList(idWithPageNo: String): BuyProductListResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBuySubCategoryPackage(data: BuyScreenDataResponse)

    /**
     * Keyed by the category id as a string; null when not cached.
     */
    @Query("SELECT * FROM Table_Buy_Sub_Category_Package WHERE buyCategoryId = :buyCategoryId")
    suspend fun getBuySubCategoryPackage(buyCategoryId: String): BuyScreenDataResponse?

    @Query("DELETE FROM Table_Home_Screen_Data_Response")
    suspend fun deleteAllHomeScreenDataResponse()

    /**
     * Each deleteAll query empties one cache table; a later get on that table returns null until
     * the next save.
     */
    @Query("DELETE FROM Table_Recommended_Product_Response")
    suspend fun deleteAllHomeRecommendedResponse()

    @Query("DELETE FROM Table_Bima_Market_Response")
    suspend fun deleteAllBimaMarketResponse()

    @Query("DELETE FROM Table_Buy_Product_List")
    suspend fun deleteAllBuyProductList()

    @Query("DELETE FROM Table_Buy_Sub_Category_Package")
    suspend fun deleteAllBuySubCategoryPackage()
}
