/*
 * Shows a two-level FAQ list. onCreateViewHolder gives each row's inner RecyclerView a vertical
 * layout manager once. onBindViewHolder then sets the category name and attaches a question
 * adapter for that category. The context field starts as the constructor's and is replaced by the
 * parent's context whenever a holder is created. The inner adapters are built with that context.
 */
package com.pb.pulsegps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pb.pulsegps.databinding.ItemFaqCategoryBinding
import com.pb.pulsegps.models.support.FaqCategory

import java.util.ArrayList

/**
 * One row per FAQ category: its name over a nested list of that category's questions, each shown
 * by a SupportListAdapter built on the category's own list.
 */
class FaqCategoryListAdapter(private var context: Context, private val dataList: ArrayList<FaqCategory>) :
    RecyclerView.Adapter<FaqCategoryListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtFaqCategory.text = dataList[position].categoryName
        // A new adapter on every bind, so a recycled row never shows another category's
        // questions.
        holder.binding.recyclerFaq.adapter = SupportListAdapter(context, dataList[position].faq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // A row is always created before it is bound, so the inner adapters get the RecyclerView's
        // context.
        context = parent.context
        val binding = ItemFaqCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per holder, because the layout manager stays with the inner RecyclerView while
        // its adapter changes on each bind.
        binding.recyclerFaq.layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.VERTICAL, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemFaqCategoryBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
