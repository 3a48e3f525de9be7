/*
 * Shows VehicleNotification rows through data binding and reports taps on each row's switch to
 * VehNotiCallback by list position. The callback receives only the index, not the item. Each row
 * draws a divider, which is hidden on the last row.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.callbacks.VehNotiCallback
import com.pb.pulsegps.databinding.ItemVehicleNotiListBinding
import com.pb.pulsegps.models.vehicle.VehicleNotification

class VehicleNotiAdapter(
    context: Context,
    private var dataList: ArrayList<VehicleNotification>,
    private var callback: VehNotiCallback
) : RecyclerView.Adapter<VehicleNotiAdapter.MyViewHolder>() {
    private var mInflater: LayoutInflater
    private var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The stored context is replaced with the parent's context every time a holder is created.
        context = parent.context
        val binding = ItemVehicleNotiListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
        // With 3 items only position 2 hides its divider. VISIBLE is set explicitly because a
        // recycled holder that was last may be reused for a middle row.
        if (position == dataList.size - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        // Sees every touch event of a gesture, such as down, move and up; only the up reaches
        // onClickNoti, so one tap flips and sends the row once.
        holder.binding.switchCompat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) callback.onClickNoti(position)
                // Handing the event on to the view's own onTouchEvent lets the switch still toggle
                // and animate. When v is null the event is simply consumed.
                return v?.onTouchEvent(event) ?: true
            }

        })

    }


    override fun getItemCount(): Int {
        // return the number of the items in the list
        return dataList.size
    }

    inner class MyViewHolder(val binding: ItemVehicleNotiListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VehicleNotification) {
            binding.setData(item)
        }

    }


    /**
     * Both properties are declared without initializers, so Kotlin needs them assigned here.
     */
    init {
        mInflater = LayoutInflater.from(context)
        this.context = context
    }
}
