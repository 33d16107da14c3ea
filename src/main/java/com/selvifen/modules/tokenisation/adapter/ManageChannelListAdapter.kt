/*
 * Declares a list adapter for ManageChannelObject items that keeps the given Context in a mutable
 * property.
 */
package com.selvifen.modules.tokenisation.adapter

import android.content.Context
import com.selvifen.modules.tokenisation.model.ManageChannelObject
import com.selvifen.uitemplates.BaseAdapter

class ManageChannelListAdapter(var aContext: Context) : BaseAdapter<ManageChannelObject>()
