/*
 * Checks how OutletAdapter filters its outlets by search text. Three outlets are parsed from JSON
 * with Gson and given to the adapter. The adapter reports each filter result through an
 * OnReturnList listener, which copies the list into found. search() clears found, starts the
 * filter and keeps running the main looper until a result arrives. It then returns the ids of the
 * matching outlets.
 */
package com.selvifen.modules.outletlocation.adapter

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selvifen.callbacks.OnReturnList
import com.selvifen.modules.outletlocation.model.Outlet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Outlets: searching the outlet list by name or store description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutletAdapterTest {

    /**
     * Outlet 1 has Kemang in its name and outlet 2 has KEMANG in its store description, so a match
     * on either field is tested.
     */
    private val outlets = Gson().fromJson(
        """[{"id":"1","name":"Outlet Kemang","store_desc":"Main store","address":"a","city":"Jakarta",
             "lattitude":"-6.2","longitude":"106.8","planDistance":1.0},
            {"id":"2","name":"Outlet Depok","store_desc":"Service point KEMANG area","address":"b","city":"Depok",
             "lattitude":"-6.4","longitude":"106.8","planDistance":2.0},
            {"id":"3","name":"Outlet Bogor","store_desc":"Main store","address":"c","city":"Bogor",
             "lattitude":"-6.6","longitude":"106.8","planDistance":3.0}]""",
        Array<Outlet>::class.java
    ).toCollection(ArrayList())

    private val found = ArrayList<List<*>>()
    /**
     * The same list goes to the constructor and to setItems.
     */
    private val adapter = OutletAdapter(ApplicationProvider.getApplicationContext(), outlets).apply {
        setItems(outlets)
        setListItemCallbackListener(object : OnReturnList {
            // Copies the list on arrival, so a later change to the adapter's own list cannot alter
            // the recorded result.
            override fun noListFound(list: java.util.ArrayList<*>?) {
                found += ArrayList(list ?: emptyList<Any>())
            }
        })
    }

    private fun search(text: String): List<String> {
        found.clear()
        adapter.setFilter(text)
        // The filter runs on its own thread and answers on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        // Idling the main looper on each pass delivers the filter's answer; the loop stops at the
        // first result or after 20 seconds.
        while (found.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails the test unless exactly one result arrived for this search.
        return found.single().map { (it as Outlet).id }
    }

    @Test
    fun searchMatchesNameOrStoreDescriptionIgnoringCase() {
        // "kemang" matches outlet 1's name and outlet 2's "KEMANG" description despite the case,
        // but not outlet 3; the adapter then shows those two rows.
        assertEquals(listOf("1", "2"), search("kemang"))
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun searchWithoutMatchReportsEmptyListAndEmptyTextRestoresAll() {
        // No outlet mentions Bandung, so an empty list is reported; the empty search text then
        // brings back all three in their first order.
        assertEquals(emptyList<String>(), search("Bandung"))
        assertEquals(listOf("1", "2", "3"), search(""))
        assertEquals(3, adapter.itemCount)
    }
}
