/*
 * Lists Zone items, each with an icon chosen by zone code and two switches set from the zone's
 * onArrive and onLeave flags. A click on either switch calls ZoneAllocationCallback.onStatusChange
 * with the row position, passing true for arrive and false for leave. The adapter does not write
 * the Zone flags itself; that is left to the callback.
 */
package com.pb.pulsegps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.databinding.ItemVehicleZonesAllocationBinding
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.utils.AppUtils

class ZonesAllocationListAdapter(
    context: Context,
    private var dataList: ArrayList<Zone>,
    private var callBack: ZoneAllocationCallback
) :
    RecyclerView.Adapter<ZonesAllocationListAdapter.MyViewHolder>() {

    // inflates a cell layout from xml and returns the holder
    private var mInflater: LayoutInflater
    private var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding =
            ItemVehicleZonesAllocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.bind(dataList!![position])

        var icon: Int;

        try {

            // The icon is stored as text, and any exception from parsing falls back to code 1. So
            // "3" gives code 3 and "abc" gives 1.
            icon = dataList!![position].icon.toInt()
        } catch (e: Exception) {

            icon = 1
        }

        // AppUtils maps the numeric zone code to a drawable resource.
        holder.binding.imgCar.setImageResource(AppUtils.getZoneIconFromZoneCode(icon))

        // Both switches are set on every bind because a recycled holder still shows the previous
        // row's states.
        holder.binding.switchArrive.isChecked = dataList[position].onArrive
        holder.binding.switchLeave.isChecked = dataList[position].onLeave

        // The divider is hidden only on the final row and shown again otherwise, for the same
        // recycling reason.
        if (position == dataList.size - 1) holder.binding.divider.visibility = View.GONE
        else holder.binding.divider.visibility = View.VISIBLE

        // A click listener, unlike a checked-change listener, is not fired by the isChecked
        // assignments above. Only user taps reach the callback.
        holder.binding.switchArrive.setOnClickListener {
            callBack.onStatusChange(position, true)
        }

        holder.binding.switchLeave.setOnClickListener {
            callBack.onStatusChange(position, false)
        }
    }

    override fun getItemCount(): Int {
        // return the number of the items in the list
        return dataList!!.size
    }

    inner class MyViewHolder(val binding: ItemVehicleZonesAllocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Zone) {
            binding.setData(item)
        }
    }

    init {
        mInflater = LayoutInflater.from(context)
        this.context = context
    }
}
