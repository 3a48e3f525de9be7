/*
 * Lists a vehicle's detail entries, each drawn by data binding from a DetailModel. The row at
 * index 5 swaps its text value for a vehicle icon chosen from the item's status and iconType. The
 * divider is hidden under the last row.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.databinding.ItemVehicleFullDetailsBinding
import com.pb.pulsegps.models.DetailModel
import com.pb.pulsegps.utils.MarkerUtils

class VehicleFullDetailsAdapter(
    private var context: Context,
    private val dataList: ArrayList<DetailModel>
) : RecyclerView.Adapter<VehicleFullDetailsAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * The holder keeps the binding so onBindViewHolder can adjust individual views after bind
     * fills them.
     */
    inner class MyViewHolder(val binding: ItemVehicleFullDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DetailModel) {
            binding.setData(item);

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Each time a view is created, the stored context is replaced with the RecyclerView's own
        // context.
        context = parent.context
        return MyViewHolder(
            ItemVehicleFullDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binding runs first, so the visibility changes below override anything the layout's
        // bindings set.
        holder.bind(dataList[position])

        // The row at position 5 shows the vehicle icon instead of a text value
        if (position == 5) {
            holder.binding.txtValue.visibility = View.GONE
            holder.binding.imgVehicle.visibility = View.VISIBLE
            holder.binding.imgVehicle.setImageResource(
                MarkerUtils.getIconForStatusCode(
                    dataList[position].status,
                    dataList[position].iconType
                )
            )
        } else {
            // Non-icon rows must restore the text view and hide the image, because a recycled view
            // may have been the icon row before.
            holder.binding.imgVehicle.visibility = View.GONE
            holder.binding.txtValue.visibility = View.VISIBLE
        }
        // With eight entries, only position 7 hides its divider; every other row shows one.
        if (position == dataList.size - 1) holder.binding.divider.visibility = View.GONE
        else holder.binding.divider.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }
}
