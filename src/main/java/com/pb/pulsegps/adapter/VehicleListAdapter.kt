/*
 * Shows the user's vehicles with icon, status, short address and speed, and supports searching by
 * device name through Filterable. baseDataList holds the full list and dataList holds the rows
 * currently shown. The filter reads the full list and replaces only the shown list. Speed appears
 * only for moving vehicles, in mph or kph depending on a stored preference. Taps report either the
 * vehicle's index in the full list (favorite) or its device identifiers (row) to the
 * VehicleListCallback.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.VehicleListCallback
import com.pb.pulsegps.databinding.ItemVehicleListBinding
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.MarkerUtils
import com.pb.pulsegps.utils.SessionManager
import java.util.Locale

class VehicleListAdapter(
    private var context: Context,
    private var dataList: ArrayList<Vehicle>,
    private val callback: VehicleListCallback
) :
    RecyclerView.Adapter<VehicleListAdapter.MyViewHolder>(), Filterable {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This starts as the same list instance as dataList. Filtering never changes it, so an empty
     * search restores exactly this list.
     */
    private var baseDataList: ArrayList<Vehicle> = dataList
    inner class MyViewHolder(val binding: ItemVehicleListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Vehicle) {
            binding.setData(item);
            // The binding's speed variable takes a string, so the numeric speed is converted here.
            binding.setSpeed(item.speed.toString());
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(
            ItemVehicleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])

        // The icon depends on both the status code and the icon type, which is passed as a string.
        holder.binding.imgVehicle.setImageResource(
            MarkerUtils.getIconForStatusCode(
                dataList[position].status,
                dataList[position].iconType.toString()
            )
        )
        // The status label and its colour, set below, both come from the same status code through
        // MarkerUtils.
        holder.binding.txtStatus.text = MarkerUtils.getFullStatusFromStatusCode(context, dataList.get(position).status)
        // Latitude and longitude are kept as strings and parsed here; a non-numeric value throws
        // NumberFormatException.
        holder.binding.txtZone.text = AddressUtil.getShortAddress(
            context,
            dataList.get(position).latitude.toDouble(),
            dataList.get(position).longitude.toDouble()
        )

        holder.binding.txtStatus.setTextColor(
            ContextCompat.getColor(
                context,
                MarkerUtils.getColorForStatusCode(dataList.get(position).status)
            )
        )
        // When the "measure_unit_miles" preference is off, the raw speed is shown as kph.
        if (SessionManager.getBoolPreference("measure_unit_miles")) {
            holder.binding.txtSpeed.text = AppUtils.convertKmToMiles(dataList.get(position).speed.toString())
            holder.binding.txtUnit.text = context.getString(R.string.mph)
        } else {
            holder.binding.txtSpeed.text = dataList.get(position).speed.toString()
            holder.binding.txtUnit.text = context.getString(R.string.kph)
        }

        // Speed is only shown for moving vehicles
        if (dataList.get(position).status == "MV") {
            holder.binding.linearSpeed.visibility = View.VISIBLE
        } else {
            holder.binding.linearSpeed.visibility = View.GONE
        }
        // The callback receives the vehicle's index in the unfiltered list, the one the fragment
        // reads, so a star tapped while searching marks the vehicle shown.
        holder.binding.imgFavorite.setOnClickListener { callback.onFavoriteClick(baseDataList.indexOf(dataList[position])) }
        // A row tap passes device id, name and IMEI rather than a position, so it does not depend
        // on which list is shown.
        holder.binding.linearParent.setOnClickListener {
            callback.onParentClick(
                dataList.get(position).deviceId,
                dataList.get(position).deviceName,
                dataList.get(position).imei
            )
        }
    }

    /**
     * The count follows the shown list, so it shrinks while a search is active.
     */
    override fun getItemCount(): Int {
        return dataList.size;
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this method on a worker thread, so it only reads baseDataList and builds
             * a new list.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                // dataList itself is only replaced in publishResults, on the main thread.
                val shown = if (charString.isEmpty()) baseDataList else {
                    val filteredList = ArrayList<Vehicle>()
                    for (row in baseDataList) {
                        // The match is case-insensitive under the default locale. For example, the
                        // query "tr" matches "Truck 12" because "truck 12" contains "tr".
                        if (row.deviceName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault())) ||
                            row.deviceName.contains(
                                constraint
                            )
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = shown
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // performFiltering always puts an ArrayList<Vehicle> in values, so this cast
                // matches. notifyDataSetChanged redraws every row, because the filtered list may
                // differ anywhere.
                dataList = filterResults.values as ArrayList<Vehicle>
                notifyDataSetChanged()
            }
        }
    }
}
