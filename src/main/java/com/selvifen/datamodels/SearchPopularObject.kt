/*
 * Holds four mutable string lists: product, lifestyle, rewards and all.
 */
package com.selvifen.datamodels

class SearchPopularObject(
    var product: ArrayList<String>,
    var lifestyle: ArrayList<String>,
    var rewards: ArrayList<String>,
    var all: ArrayList<String>
) {
}
