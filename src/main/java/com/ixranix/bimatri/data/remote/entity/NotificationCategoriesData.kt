/*
 * Pairs a NotificationData list with a CategoriesData list, and neither list may be null.
 */
package com.ixranix.bimatri.data.remote.entity

import java.util.ArrayList

data class NotificationCategoriesData(val notification : ArrayList<NotificationData>, val categories: ArrayList<CategoriesData>){

}
