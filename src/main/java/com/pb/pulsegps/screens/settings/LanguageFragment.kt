/*
 * Shows a list of languages in a bottom sheet and sends the user's chosen language to the server
 * through VehicleViewModel. onCreateView inflates the binding, then fills the list and starts
 * observing the view model's response before wiring up taps. A tap stores the chosen code, and a
 * successful UPDATE_LANGUAGE reply saves that code, makes the host activity apply it, and closes
 * the sheet through the parent HomeTrackingFragment. The fragment expects to sit inside a
 * HomeActivity and a parent fragment, because it casts to and requires both.
 */
package com.pb.pulsegps.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.LanguageAdapter
import com.pb.pulsegps.callbacks.RecyclerItemClickListener
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentChangeLanguageBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.settings.LanguageModel
import com.pb.pulsegps.models.settings.UserIdLanguageRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class LanguageFragment : Hilt_LanguageFragment() {
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var binding: FragmentChangeLanguageBinding
    private var dataList: ArrayList<LanguageModel> = arrayListOf()
    /**
     * Holds the code from the most recent tap until the server answers, because the success branch
     * reads this field rather than the reply. A second tap before the first reply arrives changes
     * which code gets saved.
     */
    private var selectedLanguageCode = ""

    private lateinit var adapter: LanguageAdapter

    companion object {
        @JvmStatic
        fun getInstance() = LanguageFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false)
        // The binding is set first because initData and initListener both read it.
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        // The adapter gets this same list and taps index into it, so a row's position always maps
        // to its LanguageModel.
        dataList = AppUtils.getLanguages((activity as HomeActivity))

        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerLanguage.layoutManager = mLayoutManager
        adapter = LanguageAdapter(activity!!, dataList)
        binding.recyclerLanguage.adapter = adapter

        observeResponse()
        // Opening the list expands the parent's bottom sheet so the whole list is visible. Any
        // other kind of parent is left as it is.
        val fragment = requireParentFragment()
        if (fragment is HomeTrackingFragment)
            fragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun initListener() {
        binding.close.setOnClickListener {
            val fragment = requireParentFragment()
            if (fragment is HomeTrackingFragment) {
                fragment.popBackStack()
            }
        }
        binding.recyclerLanguage.addOnItemTouchListener(
            RecyclerItemClickListener(context, object :
                RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Every tap sends a request, including a tap on the language already in use.
                    updateLanguage(dataList[position].code)

                }
            })
        )
    }

    private fun updateLanguage(languageCode: String) {
        // When offline, nothing is stored and no request is sent. The user only sees a message.
        if (NetDetector.isInternetAvailable()) {
            selectedLanguageCode = languageCode
            viewModel.updateLanguage(
                UserIdLanguageRequestModel(
                    SessionManager.getPreference("user_id"), languageCode
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // This observer is bound to this fragment's view, so it is removed with the view.
        viewModel.response.observe(viewLifecycleOwner) { task ->
            when (task) {
                is EventTask.Loading -> {
                    // The progress overlay stays visible until a Success or an Error arrives, and
                    // both of those hide it.
                    binding.relativeProgress.visibility = View.VISIBLE
                }
                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE

                    // Success events for other tasks on the shared response are ignored here.
                    when (task.task) {
                        Task.UPDATE_LANGUAGE -> {
                            val model = task.data as SuccessResponseModel
                            // The language is saved only when the result code equals
                            // GlobalVariable.SUCCESS. Otherwise the server's message is shown and
                            // the sheet stays open.
                            if (model.result.code == GlobalVariable.SUCCESS) {
                                // The preference is written under "language" before the activity
                                // is asked to change and refresh its language.
                                SessionManager.setPermanentPreferences(
                                    "language", selectedLanguageCode
                                )
                                AppUtils.changeLanguage((activity as HomeActivity))
                                (activity as HomeActivity).refreshLanguage()
                                // After a successful change, the sheet is closed the same way as
                                // the close button closes it.
                                val fragment = requireParentFragment()
                                if (fragment is HomeTrackingFragment) {
                                    fragment.popBackStack()
                                }
                            } else {
                                showMessage(model.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(task.message.toString())
                }
            }
        }
    }
}
