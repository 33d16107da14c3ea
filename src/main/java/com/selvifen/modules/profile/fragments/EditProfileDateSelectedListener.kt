/*
 * Writes a date chosen in the custom date picker into the edit form's birth-date field, formatted
 * with DATE_FORMAT_3, then reruns the fragment's birth-date check; cancelling changes nothing.
 */
package com.selvifen.modules.profile.fragments

import com.selvifen.customcalander.CalendarUtils
import com.selvifen.utils.DateUtils
import java.util.Calendar
import java.util.Date

class EditProfileDateSelectedListener(private val fragment: EditProfileFragment) : com.selvifen.controls.CustomDatePickerDialog.IOnDateSelected {
	override fun onDateSelected(date: Date?) {
		val c = Calendar.getInstance()
		c.time = date
		fragment.mBinding.profilePersonalInfo.tvDateOfBirth.setText(CalendarUtils.getDate(c, DateUtils.DATE_FORMAT_3))
        fragment.getDobValidation()
	}
	override fun onCanceled() {
	}
}
