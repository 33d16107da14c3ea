/*
 * Places fragments on top of MainActivity's content view (android.R.id.content) and removes or
 * pops them again. Each add goes onto the back stack under the fragment's simple class name, so
 * Back or pop() undoes it. The instance methods cast the given Context to MainActivity; any other
 * Context throws ClassCastException, which is caught and printed, so nothing happens. The
 * companion methods look up BaseApplication.currentActivity instead and do nothing when it is not
 * a MainActivity. openInAppWebView builds a Bundle and passes it to add, while openExternalBrowser
 * hands the URL to another app.
 */
package com.ixranix.bimatri.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanChooseFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanFinishedRegistrationFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanIdentityFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanSendFragment

class FragmentNavigation {

    /**
     * Uses add rather than replace, so the fragment underneath stays in the container. It leaves
     * the fragment's existing arguments untouched.
     */
    fun push(context: Context, fragment: Fragment) {
        try {

            (context as MainActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment,
                fragment.javaClass.simpleName).setReorderingAllowed(true)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Deprecated(
        """Use the new FragmentNavigation.push() method""", replaceWith = ReplaceWith(
            "FragmentNavigation.push(fragment)",
            "com.ixranix.bimatri.external.FragmentNavigation"
        )
    )
    fun push(
        context: Context, fragment: Fragment,
        arguments: Bundle? = null
    ) {
        try {
            // This overwrites any arguments the fragment already had, and passing null clears
            // them. Setting arguments on a fragment whose state is already saved throws, and the
            // catch below absorbs that.
            fragment.arguments = arguments
            // For a named class the Kotlin simple name equals the Java simple name used for the
            // back-stack entry.
            val tag = fragment::class.simpleName
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .setReorderingAllowed(true)
                .addToBackStack(fragment.javaClass.simpleName).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the same transaction as push but first sets the given arguments. openInAppWebView goes
     * through this method.
     */
    fun add(
        context: Context, fragment: Fragment,
        arguments: Bundle? = null
    ) {
        try {
            fragment.arguments = arguments
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                .setReorderingAllowed(true)
                .addToBackStack(fragment.javaClass.simpleName).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two-argument setCustomAnimations sets only the enter and exit animations, so popping
     * this entry off the back stack plays no animation.
     */
    fun pushWithAnimation(
        context: Context,
        fragment: Fragment,
        arguments: Bundle? = null
    ) {
        try {
            fragment.arguments = arguments
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                .setReorderingAllowed(true)
                .addToBackStack(fragment.javaClass.simpleName).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openInAppWebView(context: Context, deeplinkUrl: String, name: String) {
        try {

            // These keys are read back by name from the fragment's arguments, so they must stay in
            // step with whatever reads them.
            val bundle = Bundle()
            bundle.putString("REDIRECT_LINK", deeplinkUrl)
            bundle.putString("title", name)

            val webviewFragment = WebViewFragment()
            // The qualified this selects the instance add, so the web view is pushed onto the back
            // stack like any other fragment.
            this@FragmentNavigation.add(context, webviewFragment, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openExternalBrowser(context: Context, deeplinkUrl: String) {
        try {
            // Uri.parse does no validation. If no app handles the URI, startActivity throws and
            // the catch shows a toast instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            context.showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
            e.printStackTrace()
        }
    }

    /**
     * Collects every fragment of the four cash-loan types into one transaction so they disappear
     * together in a single commit.
     */
    fun removeLoanFragments(context: Context) {

        try {
            // The list is read before the transaction is committed, and the commit runs
            // asynchronously, so the loop never sees its own removals.
            val fragments = (context as MainActivity).supportFragmentManager.fragments
            // context is already smart-cast to MainActivity by the cast on the line above.
            val transaction = context.supportFragmentManager.beginTransaction()

            for (fragment in fragments) {
                if (fragment is CashLoanIdentityFragment) {
                    transaction.remove(fragment)
                }

                if (fragment is CashLoanChooseFragment) {
                    transaction.remove(fragment)
                }

                if (fragment is CashLoanSendFragment) {
                    transaction.remove(fragment)
                }

                if (fragment is CashLoanFinishedRegistrationFragment) {
                    transaction.remove(fragment)
                }
            }

            // Commits even when nothing matched, which gives an empty transaction.
            transaction.commit()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds no back-stack entry, so Back does not bring the removed fragment back.
     */
    fun remove(context: Context, fragment: Fragment) {
        try {
            (context as MainActivity).supportFragmentManager.beginTransaction().remove(fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {

        fun push(fragment: Fragment) {
            try {
                val tag = fragment::class.simpleName
                // as? yields null when there is no current activity or it is another type, and the
                // let block is then skipped.
                val activity = BaseApplication.currentActivity as? MainActivity
                activity?.let {
                    it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, tag)
                        .setReorderingAllowed(true)
                        .addToBackStack(tag)
                        .commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Pops the most recent entry asynchronously. With an empty back stack, nothing happens.
         */
        fun pop() {
            try {
                val activity = BaseApplication.currentActivity as? MainActivity
                activity?.let {
                    it.supportFragmentManager.popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun remove(fragment: Fragment) {
            try {
                val activity = BaseApplication.currentActivity as? MainActivity
                activity?.let {
                    activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
