/*
 * Lists vehicle icon entries through data binding, one VehicleIconModel per row, and hides the
 * divider under the last row.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.databinding.ItemVehicleIconBinding
import com.pb.pulsegps.models.vehicle.VehicleIconModel

class VehicleIconAdapter(
    private var context: Context,
    private val dataList: ArrayList<VehicleIconModel>
) : RecyclerView.Adapter<VehicleIconAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    inner class MyViewHolder(val binding: ItemVehicleIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VehicleIconModel) {
            binding.setData(item);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Each time a view is created, the stored context is replaced with the parent
        // RecyclerView's context.
        context = parent.context
        return MyViewHolder(
            ItemVehicleIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
        // Both branches are needed because recycled views keep the visibility they had last. For a
        // list of three, only position 2 loses its divider.
        if (position == dataList.size - 1) holder.binding.divider.visibility = View.GONE
        else holder.binding.divider.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }
}
