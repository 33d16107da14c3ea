/*
 * Hosts AllBankFragment in one container and closes it on request from elsewhere in the library.
 * onCreate registers a local broadcast receiver for the "closeBankFragment" action and passes the
 * isFromSOF and forCard intent flags to a new AllBankFragment as arguments; onDestroy unregisters
 * the receiver. A broadcast with action "success" removes the fragment, while action "back"
 * removes it and finishes the activity. Results from activities started from here are handed on to
 * this activity's own caller.
 */
package com.quarilor.umps.paymentlib.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityBankListBinding
import com.quarilor.umps.paymentlib.views.fragments.AllBankFragment

class BankListActivity :  AppCompatActivity() {
    var binding: QuarilorActivityBankListBinding? = null

    companion object{
        private const val TAG = "BankListActivity"
    }

    /**
     * Both extras are needed: a missing extra turns into the string "null" through toString, so it
     * matches no branch and the broadcast is ignored. In either branch, close must be "true".
     */
    private val closeBankFragmentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val close: String = intent?.getStringExtra("close").toString()
            val action: String = intent?.getStringExtra("action").toString()
            if(action == "success"){
                if(close == "true"){
                    closeAllBankFragment()
                }
            }
            else if(action == "back"){
                if(close == "true")
                    gracefullyback()
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity's state has been
     * saved, and the activity finishes whether or not the fragment was found.
     */
    fun gracefullyback(){
        val fragmentManager: FragmentManager = supportFragmentManager
        val sofFragment = fragmentManager.findFragmentByTag("AllBankFragmentTag")
        if(sofFragment != null)
        {
            fragmentManager.beginTransaction().remove(sofFragment).commitAllowingStateLoss()
        }
        finish()
    }

    fun closeAllBankFragment() {

        val fragmentManager: FragmentManager = supportFragmentManager
        val allBankFragment = fragmentManager.findFragmentByTag("AllBankFragmentTag")
        if(allBankFragment != null)
            fragmentManager.beginTransaction().remove(allBankFragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeBankFragmentReceiver);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the fragment is attached, so broadcasts sent while it is shown reach
        // this activity until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeBankFragmentReceiver, IntentFilter("closeBankFragment"));
        binding = QuarilorActivityBankListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val isFromSOF = intent.getBooleanExtra("isFromSOF", false)
        val forCard = intent.getBooleanExtra("forCard", false)

        val args = Bundle().apply {
            putBoolean("isFromSOF", isFromSOF)
            putBoolean("forCard", forCard)
        }

        var fragment = AllBankFragment().apply {
            arguments = args
        }
        binding?.bankListFragmentContainer?.let {
            supportFragmentManager.beginTransaction().replace(it.id, fragment).commit()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copies the child's result code and data onto this activity's own result, which its
        // caller receives when this activity finishes.
        setResult(resultCode, data)
    }

}
