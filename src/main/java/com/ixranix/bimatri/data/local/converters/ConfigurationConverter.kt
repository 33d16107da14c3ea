/*
 * Converts the database's non-primitive column types to and from JSON text with Gson, so Room can
 * keep each one in a single string column. Each pair writes a value with toJson and reads it back
 * with fromJson. Concrete element types are read through an array class and then copied into a
 * list, while generic lists and the map use a TypeToken so their element types survive erasure.
 * Room picks a method by matching its parameter and return types. No state is shared, and every
 * call builds a fresh Gson instance.
 */
package com.ixranix.bimatri.data.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixranix.bimatri.data.entity.product.SubcategoryGroupEntity
import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData
import com.ixranix.bimatri.data.remote.entity.Card
import com.ixranix.bimatri.data.remote.entity.Categories
import com.ixranix.bimatri.data.remote.entity.DataMarket
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.MetaDataProduct
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PriceDetail
import com.ixranix.bimatri.data.remote.entity.ProductChildModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SideMenu
import com.ixranix.bimatri.data.remote.entity.SubProductDetail
import com.ixranix.bimatri.data.remote.entity.TransactionPostpaidDetail
import com.ixranix.bimatri.data.remote.entity.UtmInfoDetail
import com.ixranix.bimatri.data.remote.entity.VendorDetail
import java.lang.reflect.Type

class ConfigurationConverter {
    @TypeConverter
    fun listToSideMenu(data: List<SideMenu>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToList(str: String): List<SideMenu> {
        // Reading through Array<SideMenu> gives Gson the element class at runtime, and the array
        // is then copied into a read-only List.
        return Gson().fromJson(str, Array<SideMenu>::class.java).toList()
    }

    @TypeConverter
    fun anyListToString(data: List<Any>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToAnyList(str: String): List<Any> {
        // The TypeToken keeps the List shape, but with Any as the element type Gson builds plain
        // structures: objects become maps and numbers become Double, so a stored 3 reads back as
        // 3.0.
        val listType: Type = object : TypeToken<List<Any>>() {}.type
        return Gson().fromJson(str, listType)
    }

    @TypeConverter
    fun anyArrayListToString(data: ArrayList<Any>): String {
        return Gson().toJson(data)
    }

    /**
     * Mirrors the List<Any> pair for fields declared as ArrayList<Any>; elements follow the same
     * Gson rules for Any.
     */
    @TypeConverter
    fun stringToAnyArrayList(str: String): ArrayList<Any> {
        val listType: Type = object : TypeToken<ArrayList<Any>>() {}.type
        return Gson().fromJson(str, listType)
    }

    @TypeConverter
    fun anyToString(data: Any?): String {
        // Null is stored as an empty string rather than Gson's null text, and stringToAny turns
        // the empty string back into null, so null survives the round trip.
        return if (data != null) Gson().toJson(data) else ""
    }

    @TypeConverter
    fun stringToAny(str: String): Any? {
        // A non-empty string is parsed with Any as the target, so the result is whatever Gson
        // builds for that JSON: a map, list, String, Double or Boolean.
        return if (str.isNotEmpty()) Gson().fromJson(
            str,
            Any::class.java
        ) else null
    }

    @TypeConverter
    fun listToBuySubCategoryPackageData(data: List<BuySubCatagoryPackageData>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToBuySubCategoryPackageDataList(str: String): List<BuySubCatagoryPackageData> {
        return Gson().fromJson(str, Array<BuySubCatagoryPackageData>::class.java).toList()
    }

    /**
     * Gson writes a null list as the text null, and the matching reader turns that text back into
     * null through the safe call before toList.
     */
    @TypeConverter
    fun listToStringFoProductDetail(data: List<ProductDetail>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForProductDetail(str: String): List<ProductDetail>? {
        return Gson().fromJson(str, Array<ProductDetail>::class.java)?.toList()
    }

    @TypeConverter
    fun listToStringFoPaymentDetail(data: List<PaymentDetail>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForPaymentDetail(str: String): List<PaymentDetail>? {
        return Gson().fromJson(str, Array<PaymentDetail>::class.java)?.toList()
    }

    @TypeConverter
    fun listToStringForVendorDetail(data: List<VendorDetail>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForVendorDetail(str: String): List<VendorDetail>? {
        return Gson().fromJson(str, Array<VendorDetail>::class.java)?.toList()
    }

    @TypeConverter
    fun listToStringForPriceDetail(data: List<PriceDetail>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForPriceDetail(str: String): List<PriceDetail>? {
        return Gson().fromJson(str, Array<PriceDetail>::class.java)?.toList()
    }

    /**
     * This pair and the TransactionPostpaidDetail, UtmInfoDetail, SubProductDetail and Categories
     * pairs convert a single object rather than a list, so fromJson targets the class itself.
     */
    @TypeConverter
    fun listToStringForMetaDataProduct(data: MetaDataProduct?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForMetaDataProduct(str: String): MetaDataProduct? {
        return Gson().fromJson(str, MetaDataProduct::class.java)
    }

    @TypeConverter
    fun listToStringForTransactionPostpaidDetail(data: TransactionPostpaidDetail?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForTransactionPostpaidDetail(str: String): TransactionPostpaidDetail? {
        return Gson().fromJson(str, TransactionPostpaidDetail::class.java)
    }

    @TypeConverter
    fun listToStringForUtmInfoDetail(data: UtmInfoDetail?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForUtmInfoDetail(str: String): UtmInfoDetail? {
        return Gson().fromJson(str, UtmInfoDetail::class.java)
    }

    @TypeConverter
    fun mapSubProductDetailToString(data: Map<String, SubProductDetail>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToMapSubProductDetail(str: String): Map<String, SubProductDetail> {
        // The TypeToken keeps the SubProductDetail value type, so map values come back as
        // SubProductDetail objects instead of generic maps; JSON object keys are always strings,
        // which matches the String key type.
        val type =
            object : TypeToken<Map<String, SubProductDetail>>() {}.type
        return Gson().fromJson(str, type)
    }

    @TypeConverter
    fun listToStringForSubProductDetail(data: SubProductDetail): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForSubProductDetail(str: String): SubProductDetail? {
        return Gson().fromJson(str, SubProductDetail::class.java)
    }

    @TypeConverter
    fun productChildArrayListToString(data: ArrayList<ProductChildModel>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToProductChildArrayList(str: String): ArrayList<ProductChildModel>? {
        // The TypeToken names ArrayList as the result type, so Gson creates an ArrayList directly.
        val listType: Type = object : TypeToken<ArrayList<ProductChildModel>>() {}.type
        return Gson().fromJson(str, listType)
    }

    @TypeConverter
    fun listToStringFoCard(data: List<Card>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForCard(str: String): List<Card> {
        return Gson().fromJson(str, Array<Card>::class.java).toList()
    }

    @TypeConverter
    fun listToStringFoDetail(data: List<Detail>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForDetail(str: String): List<Detail> {
        return Gson().fromJson(str, Array<Detail>::class.java).toList()
    }

    @TypeConverter
    fun listToStringFoDataMarket(data: List<DataMarket>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForDataMarket(str: String): List<DataMarket> {
        return Gson().fromJson(str, Array<DataMarket>::class.java).toList()
    }

    @TypeConverter
    fun listToStringForCategories(data: Categories?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForCategories(str: String): Categories? {
        return Gson().fromJson(str, Categories::class.java)
    }

    @TypeConverter
    fun listToStringForSubcategoryGroup(data: List<SubcategoryGroupEntity>?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToListObjectForSubcategoryGroup(str: String): List<SubcategoryGroupEntity>? {
        // Gson reads each group's declared field types by reflection, so the nested subCategories
        // come back as Detail objects, and a field missing from the JSON stays null.
        return Gson().fromJson(str, Array<SubcategoryGroupEntity>::class.java)?.toList()
    }
}
