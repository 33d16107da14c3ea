/*
 * Callbacks that receive a position and a non-null mapped account for a check change with its new
 * state, a delete, an edit or a plain item click.
 */
package com.quarilor.umps.paymentlib.views;

import com.quarilor.umps.pspsdk.models.MappedAccount;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener {
   void onItemCheckChange(int position, @NotNull MappedAccount item, boolean isChecked);

   void onItemDeleteClick(int position, @NotNull MappedAccount item);

   void onItemEditClick(int position, @NotNull MappedAccount item);

   void onItemItemClick(int position, @NotNull MappedAccount item);
}
