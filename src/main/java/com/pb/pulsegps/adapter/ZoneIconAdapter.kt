/*
 * Binds ZoneIconModel items and tracks the selected one through selectedPosition alongside each
 * item's isSelected flag. Tapping an icon clears the flag on the previously selected item and sets
 * it on the tapped one. It then redraws both rows and reports the position to
 * RecyclerClickCallback. setSelectedIcon marks a position from outside without calling the
 * callback.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.callbacks.RecyclerClickCallback
import com.pb.pulsegps.databinding.ItemZoneIconBinding
import com.pb.pulsegps.models.zone.ZoneIconModel

class ZoneIconAdapter(
    context: Context,
    private var dataList: ArrayList<ZoneIconModel>,
    private var callback: RecyclerClickCallback
) :
    RecyclerView.Adapter<ZoneIconAdapter.MyViewHolder>() {

    // inflates a cell layout from xml and returns the holder
    private var mInflater: LayoutInflater
    private var context: Context
    /**
     * -1 means nothing is selected yet, so the first tap skips the clearing step.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding =
            ItemZoneIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.bind(dataList!![position])

        // set on click on card
        holder.binding.imgIcon.setOnClickListener {

            //set selected icon
            if (selectedPosition > -1) {
                dataList[selectedPosition].isSelected = false
                // Rebinding the old row lets its layout reflect isSelected false. For example,
                // with 2 selected and a tap on 5, item 2 is cleared and redrawn, item 5 is set and
                // redrawn, and the callback gets 5.
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            dataList[position].isSelected = true
            notifyItemChanged(selectedPosition)

            // The callback runs after the flags change, so the listener sees the updated
            // selection.
            callback.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        // return the number of the items in the list
        return dataList.size
    }

    inner class MyViewHolder(val binding: ItemZoneIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ZoneIconModel) {
            binding.setData(item)
        }
    }

    //set selected icon position
    fun setSelectedIcon(position: Int) {

        // The position must lie within dataList, or get throws IndexOutOfBoundsException.
        selectedPosition = position

        dataList.get(position).isSelected = true

        notifyItemChanged(position)
    }

    init {
        mInflater = LayoutInflater.from(context)
        this.context = context
    }
}
