/*
 * Shows Zone rows inside a swipe layout with edit and delete buttons, and filters them by name
 * through Filterable. Every action goes to RecyclerClickActionCallback as the zone's id plus a
 * RecyclerActionType: OPEN for a tap on the row, and EDIT or DELETE for the swipe buttons. The
 * swipe layout is closed after each action. baseDataList keeps the list passed in and is the
 * source for every filter run. dataList is what is displayed and is replaced when results are
 * published. performFiltering builds the new list off the main thread, and publishResults swaps it
 * in and redraws every row.
 */
package com.pb.pulsegps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.callbacks.RecyclerClickActionCallback
import com.pb.pulsegps.constants.RecyclerActionType
import com.pb.pulsegps.databinding.ItemZonesListBinding
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.utils.AppUtils
import com.zerobranch.layout.SwipeLayout

import java.util.Locale

class ZonesListAdapter(
        context: Context,
        private var dataList: ArrayList<Zone>,
        private var callback: RecyclerClickActionCallback
) :
        RecyclerView.Adapter<ZonesListAdapter.MyViewHolder>(), Filterable {

    // inflates a cell layout from xml and returns the holder
    private var mInflater: LayoutInflater
    private var context: Context

    // baseDataList will never changes
    private var baseDataList = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = ItemZonesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // load zone icon
        var icon: Int;

        try {

            // Parsing falls back to code 1 on any exception, so "3" gives 3 and "abc" gives 1.
            icon = dataList!![position].icon.toInt()
        } catch (e: Exception) {

            icon = 1
        }

        holder.binding.imgZone.setImageResource(AppUtils.getZoneIconFromZoneCode(icon))
        holder.binding.zoneName.text = dataList[position].zoneName

        //set address
        holder.binding.zoneAddress.text = dataList[position].zoneAddress

        // on delete item from swipe layout
        holder.delete.setOnClickListener {
            // Passing zoneId rather than position keeps the callback pointing at the right zone
            // even when a filtered list has shifted the positions.
            callback!!.onClick(dataList[position].zoneId, RecyclerActionType.DELETE)
            // The row is closed after the action so it shows its normal content again.
            holder!!.swipeLayout.close()
        }

        // on edit item from swipe layout
        holder.edit.setOnClickListener {
            callback!!.onClick(dataList[position].zoneId, RecyclerActionType.EDIT)
            holder!!.swipeLayout.close()
        }

        holder.binding.dragItem.setOnClickListener {
            callback!!.onClick(dataList[position].zoneId, RecyclerActionType.OPEN)
            holder!!.swipeLayout.close()
        }

        holder!!.swipeLayout.apply {
            setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                override fun onClose() {

                }

                override fun onOpen(direction: Int, isContinuous: Boolean) {

                }
            })
        }

        // Data binding runs after the manual text and icon setup, using the same Zone.
        holder.bind(dataList[position])

    }

    override fun getItemCount(): Int {
        // return the number of the items in the list
        return dataList!!.size
    }

    @SuppressLint("DefaultLocale")
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {

                val filterString = constraint.toString()

                // An empty query shows the full base list again. dataList itself is only replaced
                // in publishResults, on the main thread.
                val shown: ArrayList<Zone>
                if (filterString.isEmpty()) {
                    shown = baseDataList
                } else {
                    val resultList: ArrayList<Zone> = ArrayList()

                    for (item in baseDataList) {
                        // Both sides are lowercased in the default locale before the contains
                        // test. Query "ho" matches "Home" and "Shop" but not "Office".
                        if (item.zoneName.lowercase(Locale.getDefault())
                                        .contains(filterString.lowercase(Locale.getDefault())) || item.zoneName.contains(constraint)) {
                            resultList.add(item)
                        }
                    }
                    shown = resultList
                }

                val filterResults = FilterResults()
                filterResults.values = shown
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // performFiltering always stores an ArrayList<Zone> in values, so this cast
                // matches it.
                dataList = filterResults.values as ArrayList<Zone>
                // A full refresh is used because filtering can change both the length and the
                // order of the shown rows.
                notifyDataSetChanged()
            }
        }
    }

    inner class MyViewHolder(val binding: ItemZonesListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        //Reference of views
        val swipeLayout: SwipeLayout = binding.swipeLayout;
        /**
         * The holder keeps references to the swipe buttons so onBindViewHolder can attach their
         * listeners on each bind.
         */
        val edit: TextView = binding.edit
        val delete: TextView = binding.delete

        fun bind(item: Zone) {

            binding.setData(item)
        }
    }

    init {
        mInflater = LayoutInflater.from(context)
        this.context = context
    }

}
