/*
 * Shows a list of LanguageModel rows, each bound to its row layout through data binding, with the
 * divider under the last row hidden. The list passed to the constructor is kept as given and read
 * directly by getItemCount and onBindViewHolder.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.databinding.ItemLanguageBinding
import com.pb.pulsegps.models.settings.LanguageModel

import java.util.ArrayList

class LanguageAdapter(context: Context, dataList: ArrayList<LanguageModel>) :
    RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    private var dataList = ArrayList<LanguageModel>()
    private var context: Context
    private var mInflater: LayoutInflater

    init {
        this.dataList = dataList
        this.context = context
        mInflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
        // The divider shows on every row except the last, so with 3 items only position 2 hides
        // it. Both branches set the visibility because a recycled holder keeps whatever the
        // previous row left.
        if (position == dataList.size - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: LanguageModel) {
            binding.data = item
        }

    }

}
