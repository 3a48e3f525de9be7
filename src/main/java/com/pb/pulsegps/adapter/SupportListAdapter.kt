/*
 * Lists Faq entries that expand on tap to show the answer. When the entry's video path carries a
 * video id, the expanded entry also shows a thumbnail that opens the video. The expanded state
 * lives only in each holder's view visibility: onBindViewHolder collapses the row, and
 * setVisibility toggles it from either the question text or the arrow. Search reads baseDataList
 * in performFiltering, and publishResults swaps dataList and redraws.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pb.pulsegps.databinding.ItemFaqBinding
import com.pb.pulsegps.models.support.Faq

import java.util.ArrayList
import java.util.Locale

class SupportListAdapter(context: Context, dataList: java.util.ArrayList<Faq>) : RecyclerView.Adapter<SupportListAdapter.MyViewHolder>(),
    Filterable {

    /**
     * dataList is what is shown. baseDataList keeps the full list for filtering. Both start as the
     * constructor's list.
     */
    private var dataList = ArrayList<Faq>()
    private var baseDataList: ArrayList<Faq>
    private var context: Context
    private var mInflater: LayoutInflater

    init {
        this.dataList = dataList
        this.baseDataList = dataList
        this.context = context
        mInflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
        // A recycled holder may still show its last item expanded, with that item's player.
        holder.binding.txtAnswer.visibility = View.GONE
        holder.binding.relativePlayer.visibility = View.GONE
        holder.binding.imgArrow.rotation = 90f

        var videoId = ""
        try {
            // This takes the text after "?v=" up to the next "&". For example, a path ending
            // "watch?v=abc123&t=10" gives "abc123". A path without "?v=" makes the [1] index
            // throw; the exception is caught and videoId stays empty, so no thumbnail is loaded
            // and the player stays hidden.
            videoId = dataList.get(position).videoPath.split("?v=")[1].split("&")[0]
        } catch (e: Exception) {
        }

        if (videoId.isNotEmpty()) {
            // The thumbnail address is built from the video id and loaded with Glide, cropped to
            // fill imgImage.
            Glide
                .with(context)
                .load("https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg")
                .centerCrop()
                .into(holder.binding.imgImage)
        }

        // The question text and the arrow share one toggle. videoId is captured from this bind, so
        // the player appears only if this row's path gave an id.
        holder.binding.txtQuestion.setOnClickListener {
            setVisibility(holder, videoId)
        }
        holder.binding.imgArrow.setOnClickListener {
            setVisibility(holder, videoId)
        }
        holder.binding.imgImage.setOnClickListener {
            try {
                // This opens videoPath with ACTION_VIEW, limited to the YouTube app package. If no
                // app can handle the intent, startActivity throws and the catch swallows it, so
                // the tap does nothing.
                val appIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(dataList.get(position).videoPath))
                appIntent.setPackage("com.google.android.youtube")
                context.startActivity(appIntent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The visibility of txtAnswer serves as the expanded state. If it is visible, the answer and
     * player are hidden and the arrow goes back to 90 degrees. Otherwise the answer is shown, the
     * player is shown only for a non-empty videoId, and the arrow turns to 270 degrees.
     */
    private fun setVisibility(holder: MyViewHolder, videoId: String) {
        if (holder.binding.txtAnswer.visibility == View.VISIBLE) {
            holder.binding.txtAnswer.visibility = View.GONE
            holder.binding.relativePlayer.visibility = View.GONE
            holder.binding.imgArrow.rotation = 90f
        } else {
            holder.binding.txtAnswer.visibility = View.VISIBLE
            if (videoId.isNotEmpty()) {
                holder.binding.relativePlayer.visibility = View.VISIBLE
            } else {
                holder.binding.relativePlayer.visibility = View.GONE
            }
            holder.binding.imgArrow.rotation = 270f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // After this, the Glide loads and startActivity in onBindViewHolder use the RecyclerView's
        // context.
        context = parent.context
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: Faq) {
            binding.data = item
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

                val charString = constraint.toString()
                // Runs on the filter's worker thread, so dataList is only replaced in publishResults.
                val shown: ArrayList<Faq>
                if (charString.isEmpty()) {
                    shown = baseDataList
                } else {
                    val filteredList = ArrayList<Faq>()
                    for (row in baseDataList) {
                        // An entry matches when its title contains the query, or failing that its
                        // description does, ignoring case under the default locale. The else keeps
                        // an entry from being added twice.
                        if (row.title.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))
                            || row.title.contains(constraint)) {
                            filteredList.add(row)
                        }else
                            if (row.description.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))
                                || row.title.contains(constraint)) {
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
                // Every row is rebound, and binding collapses each row, so any expanded entry is
                // collapsed after a search.
                dataList = filterResults.values as ArrayList<Faq>
                notifyDataSetChanged()
            }
        }
    }
}
