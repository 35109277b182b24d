/*
 * Builds a Robolectric activity, inflates the spinner and amount layouts into one root, and hands
 * them to a DropDownHolder together with a TADropDown, a currency and a callback that records the
 * selected option. The test then checks the title and label, the row texts produced for the
 * spinner, the options reported on selection, how setAmount shows or hides the amount row, and how
 * setVisible toggles both views.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DropDownHolderTest {

    @Test
    fun showsTheOptionsAndReportsTheSelection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LinearLayout(activity)
        activity.setContentView(root)
        val spinnerView = activity.layoutInflater.inflate(R.layout.take_away_drop_down_spinner, root, false)
        val topView = activity.layoutInflater.inflate(R.layout.take_away_drop_down_amount, root, false)
        // Both views are attached to a laid-out root so the spinner lays out and reports its first
        // selection.
        root.addView(topView)
        root.addView(spinnerView)
        val small = TADropDownOption().apply { name = "Small" }
        val large = TADropDownOption().apply { name = "Large"; price = 2F }
        val dropDown = TADropDown().apply { name = "Size"; options = listOf(small, large) }
        val selections = mutableListOf<TADropDownOption?>()
        // The holder is lateinit because the callback reads holder.selectedOption and is created
        // before the holder is assigned.
        lateinit var holder: DropDownHolder

        holder = DropDownHolder(topView, spinnerView, dropDown, "EUR") { selections += holder.selectedOption }
        // Idling the main looper runs pending layout and selection messages before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Size", holder.tvTitle.text.toString())
        assertEquals("Size:", holder.tvLabel.text.toString())
        val rows = (0 until holder.spinner.adapter.count).map {
            (holder.spinner.adapter.getDropDownView(it, null, holder.spinner) as TextView).text.toString()
        }
        // Small has no price, so only its name shows; Large's 2F becomes "Large (2.00 EUR)".
        assertEquals(listOf("Small", "Large (2.00 EUR)"), rows)

        holder.spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(large, holder.selectedOption)
        // The spinner reports its first row at layout, then each selection the user makes.
        assertEquals(listOf(small, large), selections.distinct())

        // The amount row starts hidden, shows once setAmount gets 12.5F, formatted as "12.50 EUR",
        // and hides again at 0F.
        assertEquals(View.GONE, topView.visibility)
        holder.setAmount(12.5F)
        assertEquals(View.VISIBLE, topView.visibility)
        assertEquals("12.50 EUR", holder.tvAmount.text.toString())
        holder.setAmount(0F)
        assertEquals(View.GONE, topView.visibility)

        holder.setVisible(true)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(topView.visibility, spinnerView.visibility))
        holder.setVisible(false)
        assertEquals(listOf(View.GONE, View.GONE), listOf(topView.visibility, spinnerView.visibility))
    }
}
