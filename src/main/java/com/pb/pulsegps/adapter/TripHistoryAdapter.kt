/*
 * Shows a vehicle's trip history, one row per HistoryItem, with an optional day header, the start
 * and end places, a combined "start - end" line, and the time span with its duration. Each place
 * is the zone name when the trip point lies in a zone, or a short address looked up from its
 * coordinates otherwise. Only points outside a zone show an add-zone button. That button opens
 * CreateTripZoneFragment through HomeActivity with the point's coordinates and displayed name, so
 * the hosting activity must be a HomeActivity. Tapping the map icon passes the row position to the
 * HistoryCallback.
 */
package com.pb.pulsegps.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.HistoryCallback
import com.pb.pulsegps.databinding.ItemHistoryItemBinding
import com.pb.pulsegps.models.vehicle.HistoryItem
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.zones.CreateTripZoneFragment
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.DateFormatUtils

class TripHistoryAdapter(
    private val context: AppCompatActivity,
    private var dataList: ArrayList<HistoryItem>,
    private val callback: HistoryCallback
) : RecyclerView.Adapter<TripHistoryAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    inner class MyViewHolder(val binding: ItemHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HistoryItem) {
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Visibility is set in both branches because row views are recycled, so a header shown for
        // one item must be hidden again for the next.
        if (dataList[position].containsHeader)
            holder.binding.linearHeader.visibility = View.VISIBLE
        else
            holder.binding.linearHeader.visibility = View.GONE
        // The header texts are written even when the header is hidden.
        holder.binding.txtTripHeaderDay.text = dataList[position].headerDay
        holder.binding.txtTripHeaderCount.text = dataList[position].trips

        // The start block must run before the end block, because it writes the first half of
        // txtTripItemAddress and the end block appends to it.
        if (dataList[position].sTripInZone) {
            holder.binding.txtTripItemStartZoneAddress.text = dataList[position].sTripZoneName
            // With start zone "Home" and end zone "Office", this line sets "Home" and the end
            // branch turns it into "Home - Office".
            holder.binding.txtTripItemAddress.text = dataList[position].sTripZoneName
            // A start point that is already in a zone gets no add-zone button.
            holder.binding.relativeAddZoneStart.visibility = View.GONE

        } else {
            // Coordinates are stored as strings, so a value that is not a number throws
            // NumberFormatException here.
            val address: String = AddressUtil.getShortAddressLocation(
                context,
                dataList[position].sLatitude.toDouble(),
                dataList[position].slongitude.toDouble()
            )
            holder.binding.txtTripItemStartZoneAddress.text = address
            holder.binding.txtTripItemAddress.text = address
            holder.binding.relativeAddZoneStart.visibility = View.VISIBLE
        }
        // The end place mirrors the start logic but appends to the combined address instead of
        // replacing it.
        if (dataList[position].eTripInZone) {
            holder.binding.txtTripItemEndZoneAddress.text = dataList[position].eTripZoneName
            holder.binding.txtTripItemAddress.text =
                holder.binding.txtTripItemAddress.text.toString() + " - " + dataList[position].eTripZoneName
            holder.binding.relativeAddZoneEnd.visibility = View.GONE
        } else {
            val address: String = AddressUtil.getShortAddressLocation(
                context,
                dataList[position].eLatitude.toDouble(),
                dataList[position].elongitude.toDouble()
            )
            holder.binding.txtTripItemEndZoneAddress.text = address
            holder.binding.txtTripItemAddress.text =
                holder.binding.txtTripItemAddress.text.toString() + " - " + address
            holder.binding.relativeAddZoneEnd.visibility = View.VISIBLE
        }
        // The line is built as "<from time> <_to string> <to time> - <duration>", with all three
        // parts formatted by DateFormatUtils from the item's from and to values.
        holder.binding.txtTripItemTime.text = DateFormatUtils.convertTimeFormat(
            context,
            dataList[position].from
        ) + " " + context.getString(R.string._to) + " " + DateFormatUtils.convertTimeFormat(
            context,
            dataList[position].to
        ) + " - " + DateFormatUtils.getDiff(
            context,
            dataList[position].from,
            dataList[position].to
        )

        // The listener uses the position captured at bind time. The zone name passed on is
        // whatever text the start view shows, which here is the looked-up address. The cast throws
        // ClassCastException if the adapter was given an activity other than HomeActivity.
        holder.binding.txtTripItemAddzoneStart.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("latitude", dataList[position].sLatitude)
            bundle.putString("longitude", dataList[position].slongitude)
            bundle.putString("zoneName", holder.binding.txtTripItemStartZoneAddress.text.toString())
            (context as HomeActivity).loadHomeFragment(
                CreateTripZoneFragment(),
                "create_zone",
                bundle
            )
        }
        // Same as the start button, using the end coordinates and the end address text.
        holder.binding.txtTripItemAddzoneEnd.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("latitude", dataList[position].eLatitude)
            bundle.putString("longitude", dataList[position].elongitude)
            bundle.putString("zoneName", holder.binding.txtTripItemEndZoneAddress.text.toString())
            (context as HomeActivity).loadHomeFragment(
                CreateTripZoneFragment(),
                "create_zone",
                bundle
            )
        }
        // The callback receives the adapter position, an index into dataList.
        holder.binding.imgTripItemMap.setOnClickListener { callback.onClickTrip(position) }

    }

    /**
     * One row per HistoryItem, header rows included.
     */
    override fun getItemCount(): Int {
        return dataList.size;
    }
}
