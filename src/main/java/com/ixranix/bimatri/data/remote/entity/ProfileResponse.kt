/*
 * Profile payload carrying account data, bonuses, segmentation, package lists, referral and
 * loyalty details.
 */
package com.ixranix.bimatri.data.remote.entity

data class ProfileResponse(
	val profileName: String,
	val profilePicture: String,
	val email: String,
	val balance: String,
	val validity: String,
	val lastLogin: String,
	val birthDate: String? = null,
	val sumOfBonuses: SumOfBonuses,
	val customerSegmentation: CustomerSegmentation?,
	val packageProductList: List<PackageProduct>,
	val packageProductGroupList: List<PackageProductGroup>,
	val bonstriDetail: BonsTriDetail?,
	val mgmReferralDetails: MGMReferralDetails
)
