/*
 * Lists SharedUser rows, each showing its share date after a localized prefix, with a
 * swipe-revealed delete button and a name search through Filterable. Deleting is not done here:
 * the row's userId goes to the RecyclerClickActionCallback with RecyclerActionType.DELETE, and
 * then the swipe closes. Filtering always reads baseDataList, puts the result into dataList and
 * redraws the whole list.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.RecyclerClickActionCallback
import com.pb.pulsegps.constants.RecyclerActionType
import com.pb.pulsegps.databinding.ItemSharedUserBinding
import com.pb.pulsegps.models.vehicle.SharedUser
import com.pb.pulsegps.utils.DateFormatUtils
import com.zerobranch.layout.SwipeLayout

import java.util.ArrayList
import java.util.Locale

class SharedUserListAdapter(
    context: Context,
    dataList: ArrayList<SharedUser>,
    callback: RecyclerClickActionCallback
) :
    RecyclerView.Adapter<SharedUserListAdapter.MyViewHolder>(), Filterable {

    /**
     * dataList is what is displayed and may be replaced by a filtered list. baseDataList keeps the
     * full list that the filter searches. Both start as the same list object passed to the
     * constructor.
     */
    private var dataList = ArrayList<SharedUser>()
    private var baseDataList: ArrayList<SharedUser>
    private var context: Context
    private var mInflater: LayoutInflater
    private var callback: RecyclerClickActionCallback

    init {
        this.dataList = dataList
        this.baseDataList = dataList
        this.context = context
        this.callback = callback
        mInflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The text is the shared_from string, a space, and the share date reformatted by
        // DateFormatUtils.convertDateTimeFormat.
        holder.binding.txtSharedTime.text =
            context.getString(R.string.shared_from) + " " + DateFormatUtils.convertDateTimeFormat(
                dataList[position].shareDate
            )
        // The listener is set again on every bind, so a recycled holder reports the userId of the
        // item at this bind's position rather than one from an earlier bind.
        holder.delete.setOnClickListener {
            callback.onClick(dataList[position].userId, RecyclerActionType.DELETE)
            holder.swipeLayout.close()
        }
        holder.swipeLayout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {

            override fun onOpen(direction: Int, isContinuous: Boolean) {

            }

            override fun onClose() {

            }
        })
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The RecyclerView's context replaces the constructor's one, so getString in
        // onBindViewHolder resolves resources through it.
        context = parent.context
        val binding =
            ItemSharedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemSharedUserBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val swipeLayout: SwipeLayout = binding.swipeLayout
        val delete: TextView = binding.delete

        fun bind(item: SharedUser) {
            binding.data = item
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

                val charString = constraint.toString()
                // An empty query shows baseDataList again instead of an empty filtered list. This
                // runs on the filter's worker thread, so dataList is only replaced in publishResults.
                val shown: ArrayList<SharedUser>
                if (charString.isEmpty()) {
                    shown = baseDataList
                } else {
                    val filteredList = ArrayList<SharedUser>()
                    for (row in baseDataList) {
                        // A row matches when its name contains the query, ignoring case under the
                        // default locale. For example, the query "fleet" keeps a row named "Fleet
                        // Manager".
                        if (row.name.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                            || row.name.contains(constraint)
                        ) {
                            filteredList.add(row)
                        }
                    }
                    shown = filteredList
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = shown
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: Filter.FilterResults
            ) {
                // Replacing dataList and calling notifyDataSetChanged rebinds every row.
                // baseDataList is left untouched, so a later empty query brings back the full
                // list.
                dataList = filterResults.values as ArrayList<SharedUser>
                notifyDataSetChanged()
            }
        }
    }
}
