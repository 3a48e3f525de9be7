/*
 * Shows alerts in a RecyclerView and narrows them by a text query. onCreateViewHolder inflates the
 * item rows, and onBindViewHolder fills each row from dataList and hands a tapped alert to the
 * callback as JSON. getFilter builds a Filter that searches baseDataList off the main thread and
 * swaps dataList when the results are published. The two lists share one reference until the first
 * filter run. After that, dataList is either a new list of matches or baseDataList again.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pb.pulsegps.callbacks.AlertListCallback
import com.pb.pulsegps.databinding.ItemAlertListBinding
import com.pb.pulsegps.models.alert.Alert
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import java.util.Locale

/**
 * Alert list that can be filtered by vehicle name or alert type. dataList is what is shown;
 * baseDataList keeps the unfiltered list.
 */
class AlertListAdapter(
    context: Context,
    private var dataList: ArrayList<Alert>,
    private val callback: AlertListCallback
) :
    RecyclerView.Adapter<AlertListAdapter.MyViewHolder>(), Filterable {
    /**
     * Starts as the same list reference as dataList, so rows the fragment adds to its list show
     * up here once it notifies.
     */
    private var baseDataList: ArrayList<Alert> = dataList

    inner class MyViewHolder(val binding: ItemAlertListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Alert) {
            // The alert goes to the layout's data variable as well as to the direct view writes
            // below.
            binding.setData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemAlertListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position indexes dataList, the list being shown, so it stays within getItemCount.
        val alert = dataList[position]
        holder.bind(alert)

        // The icon is chosen from the alert's key code, not from its display text in alert.alert.
        holder.binding.imgAlert.setImageResource(AppUtils.getAlertIconFromAlertCode(alert.alertKey))
        holder.binding.txtType.text = alert.alert
        holder.binding.txtName.text = alert.deviceName
        holder.binding.txtDate.text = DateFormatUtils.convertTimeDateFormat(alert.time)
        // The address as the server sent it with the alert; the detail screen looks it up anew.
        holder.binding.txtData.text = alert.address

        // The alert travels as Gson JSON; the detail screen parses it back into an Alert.
        holder.binding.linearParent.setOnClickListener {
            // The JSON is a snapshot taken at tap time, so later changes to the Alert object do
            // not reach the detail screen.
            callback.onParentClick(Gson().toJson(alert))
        }
    }

    override fun getItemCount(): Int {
        // Counts the shown list, so after a filter this is the number of matches, not the number
        // of all alerts.
        return dataList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query yields the full list. Otherwise a row matches when its vehicle name
             * or alert type contains the query, ignoring case in the default locale. This runs on
             * the filter's worker thread, so dataList is only replaced in publishResults.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString().lowercase(Locale.getDefault())
                // An empty query returns baseDataList itself, not a copy, so clearing the search
                // puts dataList back onto the shared list.
                val shown = if (charString.isEmpty()) baseDataList else {
                    val filteredList = ArrayList<Alert>()
                    for (row in baseDataList) {
                        // Either field is enough. With query "ign", a row named "Truck 1" whose
                        // type is "Ignition On" matches through its type. A row matching on both
                        // fields is still added only once.
                        if (row.deviceName.lowercase(Locale.getDefault()).contains(charString) ||
                            row.alert.lowercase(Locale.getDefault()).contains(charString)
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                // The chosen list reaches publishResults only through values. count is left unset.
                filterResults.values = shown
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // This replaces the reference rather than copying. notifyDataSetChanged redraws
                // every row because no per-item difference is computed.
                dataList = filterResults.values as ArrayList<Alert>
                notifyDataSetChanged()
            }
        }
    }
}
