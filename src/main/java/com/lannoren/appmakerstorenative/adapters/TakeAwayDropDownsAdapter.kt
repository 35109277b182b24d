/*
 * Adapts a list of TADropDownOption for a spinner: setData swaps the list and tells the spinner to
 * redraw, and both the closed view and the open drop-down rows are built by bindOption, which
 * differ only in the framework layout they inflate. A row shows just the option name when its
 * price is null or zero; otherwise it appends the price with two decimals and the currency, so
 * name "Large", price 2F and currency "EUR" give "Large (2.00 EUR)".
 */
package com.lannoren.appmakerstorenative.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.util.Locale

class TakeAwayDropDownsAdapter(val currency: String?) : BaseAdapter() {

    private var options: List<TADropDownOption> = emptyList()

    fun setData(options: List<TADropDownOption>?) {
        // A null list is stored as empty, so getCount then returns 0 and the spinner shows no
        // rows.
        this.options = options ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): TADropDownOption = options[position]

    /**
     * The id is just the position, so ids change meaning whenever setData replaces the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindOption(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindOption(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun bindOption(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        // The framework's spinner rows are a single TextView.
        val view = (convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)) as TextView
        val option = getItem(position)
        // A missing price counts as zero, so that option is labelled by its name alone.
        val price = option.price ?: 0F
        view.text = if (price == 0F) {
            option.name
        } else {
            "${option.name} (${String.format(Locale.US, "%.2f %s", price, currency)})"
        }
        return view
    }
}
