/*
 * Shows a support screen with a list of FAQ categories, a search box, and email and call buttons.
 * On view creation, initData connects both lists to their backing array lists, subscribes to the
 * view model's response and requests support data for the stored user id. A successful SUPPORT
 * response refills both lists and stores the phone and email that the buttons use. Loading and
 * error events show and hide the progress dialog and report messages.
 */
package com.pb.pulsegps.screens.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.FaqCategoryListAdapter
import com.pb.pulsegps.adapter.SupportListAdapter
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentSupportBinding
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.support.Faq
import com.pb.pulsegps.models.support.FaqCategory
import com.pb.pulsegps.models.support.SupportResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SupportFragment : Hilt_SupportFragment() {

    private lateinit var binding: FragmentSupportBinding
    private lateinit var adapter: FaqCategoryListAdapter

    /**
     * These two lists are handed to the adapters in initData and are later cleared and refilled in
     * place, never reassigned, before notifyDataSetChanged is called.
     */
    private var dataList = arrayListOf<FaqCategory>()
    private var allFaqList = arrayListOf<Faq>()

    private lateinit var adapterFaq: SupportListAdapter
    private val viewModel: SupportViewModel by viewModels()

    /**
     * These keep their initial values until a successful SUPPORT response sets them.
     */
    private var contactPhone = ""
    private var contactEmail = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)

        // binding must be assigned before this call, because initData and initListener both use
        // it.
        initData()
        initListener()

        return binding.root
    }

    override fun initData() {
        binding.recyclerSupport.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // dataList is still empty here, so the category list starts blank until the response
        // arrives.
        adapter = FaqCategoryListAdapter(requireActivity(), dataList)
        binding.recyclerSupport.adapter = adapter

        binding.recyclerSearch.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapterFaq = SupportListAdapter(requireActivity(), allFaqList)
        binding.recyclerSearch.adapter = adapterFaq

        observeResponse()
        // The observer is registered before the request is sent.
        getSupport()
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            (activity as HomeActivity).popBackStack()
        }

        binding.imgEmail.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            // Builds a mailto URI with the stored email and empty subject and body extras.
            i.data = Uri.parse("mailto:$contactEmail")
            i.putExtra(Intent.EXTRA_SUBJECT, "")
            i.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(i)
        }

        binding.imgCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val i = Intent(Intent.ACTION_DIAL)
            i.data = Uri.parse("tel:$contactPhone")
            startActivity(i)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change sends the whole query to the FAQ adapter's filter. For example,
                // typing "a" hides the category list and shows the search list. Deleting back to
                // an empty box reverses this.
                adapterFaq.filter.filter(s.toString())

                if (s.toString().isEmpty()) {
                    binding.recyclerSupport.visibility = View.VISIBLE
                    binding.recyclerSearch.visibility = View.GONE
                } else {
                    binding.recyclerSupport.visibility = View.GONE
                    binding.recyclerSearch.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Nothing
            }
        })
    }

    private fun getSupport() {
        // Without a connection no request is sent, and only a message is shown.
        if (NetDetector.isInternetAvailable()) {
            viewModel.getSupport(
                UserIdRequestModel(SessionManager.getPreference("user_id"))
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // The observer is bound to this fragment's view, so it is removed with the view.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            when (response) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success<*> -> {
                    hideProgressDialog()
                    when (response.task) {
                        Task.SUPPORT -> {
                            // For the SUPPORT task the payload is cast directly to
                            // SupportResponseModel.
                            val data = response.data as SupportResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                // Both lists are cleared first, so a repeated response replaces
                                // the old entries rather than appending to them.
                                dataList.clear()
                                allFaqList.clear()

                                contactPhone = data.phone
                                contactEmail = data.email

                                dataList.addAll(data.faqCategory)

                                // Flattens every category's FAQs into one list in category order.
                                // For example, categories holding 2 and 3 FAQs give allFaqList 5
                                // entries.
                                for (i in 0..<dataList.size) {
                                    allFaqList.addAll(dataList[i].faq)
                                }

                                adapter.notifyDataSetChanged()
                                adapterFaq.notifyDataSetChanged()
                            } else {
                                // On a non-success code the server message is shown, and the lists
                                // and contacts keep their previous contents.
                                showMessage(data.result.msg)
                            }
                        }

                        else -> {
                            // Nothing
                        }
                    }
                }

                is EventTask.Error -> {
                    hideProgressDialog()
                    // The progress dialog is hidden before the error text is shown.
                    showMessage(response.message.toString())
                }
            }
        }
    }
}
