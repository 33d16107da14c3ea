/*
 * Extension functions that give each dialog model setter-style calls; each writes the property of
 * the same name. Most pass their value through unchanged. The text setters that take a nullable
 * String store null as an empty string. setAItems drops null entries from the list it is given.
 */
package com.selvifen.dialogs.model

/*
 * Setter-call forms (`obj.setATitle(..)`) that Kotlin callers use on these Kotlin data classes;
 * each sets the property of the same name.
 */

fun CommonDialogObject.setARequestId(value: Int) { aRequestId = value }
fun CommonDialogObject.setAImage(value: Any) { aImage = value }
/**
 * A null title is stored as "", so this setter never leaves aTitle null.
 */
fun CommonDialogObject.setATitle(value: String?) { aTitle = value ?: "" }
fun CommonDialogObject.setATitleGravity(value: Int) { aTitleGravity = value }
/**
 * Same rule as the title: null becomes "".
 */
fun CommonDialogObject.setAMessage(value: String?) { aMessage = value ?: "" }
fun CommonDialogObject.setAMessageGravity(value: Int) { aMessageGravity = value }
fun CommonDialogObject.setAMessageTextColor(value: Int) { aMessageTextColor = value }
/**
 * Note and button setters keep null as null, unlike the text setters.
 */
fun CommonDialogObject.setANote(value: NoteObject?) { aNote = value }
fun CommonDialogObject.setAPositiveButton(value: PositiveButtonObject?) { aPositiveButton = value }
fun CommonDialogObject.setANegativeButton(value: NegativeButtonObject?) { aNegativeButton = value }
fun CommonDialogObject.setAState(value: String?) { aState = value }
fun CommonDialogObject.setACategory(value: String) { aCategory = value }
fun CommonDialogObject.setANextState(value: String) { aNextState = value }
/**
 * Null is stored unchanged here, unlike aTitle and aMessage.
 */
fun CommonDialogObject.setACloseActionNextState(value: String?) { aCloseActionNextState = value }

/**
 * The button text setters turn null into "", the same as the dialog text setters.
 */
fun PositiveButtonObject.setAText(value: String?) { aText = value ?: "" }
fun PositiveButtonObject.setATextColor(value: Int) { aTextColor = value }
fun PositiveButtonObject.setABgColor(value: Int) { aBgColor = value }

fun NegativeButtonObject.setAText(value: String?) { aText = value ?: "" }
fun NegativeButtonObject.setATextColor(value: Int) { aTextColor = value }
fun NegativeButtonObject.setABgColor(value: Int) { aBgColor = value }

fun ContactListDialogObject.setARequestId(value: Int) { aRequestId = value }
fun ContactListDialogObject.setCloseRequired(value: Boolean) { isCloseRequired = value }
fun ContactListDialogObject.setATitle(value: String) { aTitle = value }
/**
 * A null list stays null. A list [a, null, b] becomes a new list [a, b], so the caller's list is
 * not kept.
 */
fun ContactListDialogObject.setAItems(value: List<DialogContactListItem?>?) { aItems = value?.filterNotNull() }

fun DialogContactListItem.setAId(value: Int) { aId = value }
fun DialogContactListItem.setAImage(value: Any) { aImage = value }
fun DialogContactListItem.setAText(value: String) { aText = value }
fun DialogContactListItem.setATextNum(value: String) { aTextNum = value }
fun DialogContactListItem.setATextType(value: String) { aTextType = value }
