/*
 * Shows one take-away drop-down as two views: a spinner row titled with the drop-down's name, and
 * a summary row with the label and a formatted price. The constructor fills both views and loads
 * the drop-down's options into a TakeAwayDropDownsAdapter. Each spinner pick is stored in
 * selectedOption before the optional callback runs, so callers can read selectedOption from inside
 * that callback.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.lannoren.appGASPOLLBlessingFamily.R
import com.lannoren.appmakerstorenative.adapters.TakeAwayDropDownsAdapter
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.util.Locale

class DropDownHolder(
    val topView: View,
    val spinnerView: View,
    val taDropDown: TADropDown,
    val currency: String?,

    onDropDownSelectedListener: (() -> Unit)?
) {
    /**
     * The title id comes from a different R class than the other three view ids.
     */
    val tvTitle = spinnerView.findViewById<TextView>(R.id.tvTitle)
    val spinner = spinnerView.findViewById<Spinner>(com.lannoren.appmakerstorenative.R.id.spinner)

    val tvLabel = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvLabel)
    val tvAmount = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvAmount)

    /**
     * Stays null until the spinner reports its first selection.
     */
    var selectedOption: TADropDownOption? = null


    init {
        setLabel(taDropDown.name)
        setAmount(0F)

        tvTitle.text = taDropDown.name

        val adapter = TakeAwayDropDownsAdapter(currency)
        spinner.adapter = adapter
        adapter.setData(taDropDown.options)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedOption = adapter.getItem(position)
                onDropDownSelectedListener?.invoke()
            }
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            spinnerView.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            spinnerView.visibility = View.GONE
            topView.visibility = View.GONE
        }
    }

    fun setLabel(label: String) {
        tvLabel.text = "$label:"
    }

    /**
     * Zero hides the summary row, and any other price shows it. For example, 3.5 with currency
     * "EUR" becomes "3.50 EUR", and Locale.US keeps the dot as the decimal separator.
     */
    fun setAmount(price: Float) {
        if (price == 0F) {
            topView.visibility = View.GONE
        } else {
            topView.visibility = View.VISIBLE
            tvAmount.text = String.format(Locale.US, "%.2f %s", price, currency)
        }
    }
}
