/*
 * Wraps ArrayAdapter so that the spinner's closed view and its drop-down rows both pass through
 * setTextColor, which colors each row by its position. isEnabled blocks the hint row in the
 * drop-down. setAdapter gives the drop-down rows the same layout as the closed view and attaches
 * this adapter to the spinner.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.pb.pulsegps.databinding.SpinneritemBinding

/**
 * Fills a spinner with plain text rows from itemLayout. When isFirstHint is set, item 0 is a
 * prompt: it is drawn in hintColor and cannot be picked from the drop-down; every other item uses
 * textColor. Nothing is shown until setAdapter is called.
 */
class SpinnerArrayAdapter(
    context: Context,
    private val spinner: AppCompatSpinner,
    items: ArrayList<String>,
    private val itemLayout: Int,
    private val isFirstHint: Boolean,
    private val textColor: Int,
    private val hintColor: Int
) : ArrayAdapter<String>(context, itemLayout, items) {

    fun setAdapter() {
        setDropDownViewResource(itemLayout)
        spinner.adapter = this
    }

    override fun isEnabled(position: Int): Boolean {
        // Example: with isFirstHint true, position 0 is disabled and 1 is enabled. With it false,
        // every position is enabled.
        return !(isFirstHint && position == 0)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner also gets the hint color while item 0 is selected.
        return setTextColor(super.getView(position, convertView, parent), position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return setTextColor(super.getDropDownView(position, convertView, parent), position)
    }

    /**
     * The row layout's root is its text view, so the binding wraps the view that ArrayAdapter
     * already filled with the item's text.
     */
    private fun setTextColor(view: View, position: Int): View {
        val binding = SpinneritemBinding.bind(view)
        val color = if (isFirstHint && position == 0) hintColor else textColor
        // hintColor and textColor are color resource ids, resolved against the adapter's context
        // on each call.
        binding.txtName.setTextColor(ContextCompat.getColor(context, color))
        return view
    }
}
