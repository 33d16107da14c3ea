package com.quarilor.umps.spl.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Base of the SPL screens: a UI scope cancelled with the screen, the IO dispatcher, and the master key of its secure storage. */
open class SplBaseActivity : AppCompatActivity() {
    private val job = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    val bgDispatcher: CoroutineDispatcher = Dispatchers.IO
    lateinit var sharedPreferences: android.content.SharedPreferences
    var masterKey: MasterKey? = null
        private set

    fun setMasterKey(key: MasterKey) {
        masterKey = key
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences(getString(com.quarilor.umps.spl.R.string.spl_shared_pref), MODE_PRIVATE)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
