/*
 * Lists the vehicles of a zone, each with a status icon and arrive and leave switches.
 * onBindViewHolder reads each Devices entry for its icon, its switch states and whether its top
 * divider shows. It sends switch taps to ZoneAllocationCallback with the row's position and which
 * switch was tapped. The adapter never writes dataList, so the flags stay as they were until the
 * caller changes them and rebinds.
 */
package com.pb.pulsegps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.databinding.ItemAssignZoneBinding
import com.pb.pulsegps.models.vehicle.Devices
import com.pb.pulsegps.utils.MarkerUtils

/**
 * Vehicles of one zone, each with arrive and leave switches. The switches only report taps; the
 * caller flips the flags in its list and notifies the row.
 */
class AssignZoneListAdapter(
    context: Context,
    private var dataList: ArrayList<Devices>,
    private var callBack: ZoneAllocationCallback
) :
    RecyclerView.Adapter<AssignZoneListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemAssignZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The listeners below capture the bind-time position and pass it to the callback.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The item also goes to the layout's data variable. The icon, switches and divider are
        // then set directly.
        holder.bind(dataList[position])

        // The icon depends on both the status and the icon type, and iconType is passed in its
        // string form.
        holder.binding.imgVehicle.setImageResource(
            MarkerUtils.getIconForStatusCode(
                dataList[position].status,
                dataList[position].iconType.toString()
            )
        )

        // Set both switches on every bind because recycled holders keep the checked state of their
        // previous row.
        holder.binding.switchArrive.isChecked = dataList[position].onArrive
        holder.binding.switchLeave.isChecked = dataList[position].onLeave

        // The line above a row separates it from the previous one, so the first row has none.
        if (position == 0) holder.binding.viewTop.visibility = View.GONE
        else holder.binding.viewTop.visibility = View.VISIBLE

        // A click listener is used, so setting isChecked above does not reach the callback; true
        // means arrive and false means leave.
        holder.binding.switchArrive.setOnClickListener {
            // position is the value from this bind. If rows move without a rebind, the callback
            // gets the old index.
            callBack.onStatusChange(position, true)
        }

        holder.binding.switchLeave.setOnClickListener {
            callBack.onStatusChange(position, false)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(val binding: ItemAssignZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Devices) {
            binding.setData(item)
        }
    }
}
