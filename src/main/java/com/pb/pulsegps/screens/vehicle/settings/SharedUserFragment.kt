/*
 * Shows the users a device is shared with as a searchable list inside a bottom sheet, and lets one
 * of them be removed. The device id comes from the fragment arguments. onCreateView sets up the
 * list and subscribes to the view model's response stream, and onResume then requests the list.
 * Each result reaches the screen only through that observer, which refills dataList, redraws the
 * adapter and resizes the parent's bottom sheet. A delete sends its request and drops the row from
 * dataList at once, without waiting for the reply.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.SharedUserListAdapter
import com.pb.pulsegps.callbacks.RecyclerClickActionCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.RecyclerActionType
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentSharedUserListBinding
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.DeleteSharedRequestModel
import com.pb.pulsegps.models.vehicle.SharedUser
import com.pb.pulsegps.models.vehicle.SharedUserResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SharedUserFragment : Hilt_SharedUserFragment(), RecyclerClickActionCallback {
    private lateinit var binding: FragmentSharedUserListBinding
    private val viewModel by viewModels<VehicleViewModel>()
    private lateinit var adapter: SharedUserListAdapter
    /**
     * Changed in place by clear, addAll and removeAt and never reassigned; it is the list given to
     * the adapter, so each change is followed by notifyDataSetChanged.
     */
    private var dataList: ArrayList<SharedUser> = ArrayList<SharedUser>()
    /**
     * Empty until initData reads the argument; both the list request and the delete request send
     * it.
     */
    private var deviceId: String = ""

    companion object {
        @JvmStatic
        fun getInstance(): SharedUserFragment {
            return SharedUserFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSharedUserListBinding.inflate(inflater, container, false)

        // Must run after binding is assigned, because initData and initListener both reach views
        // through it.
        initData()
        initListener()

        return binding.root
    }

    override fun initData() {
        val bundle = arguments
        // Throws if the fragment was created without arguments; a missing "deviceId" key yields an
        // empty string instead.
        deviceId = bundle!!.getString("deviceId", "")
        binding.recyclerUser.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        // The cast throws if the fragment is hosted by any activity other than HomeActivity.
        adapter = SharedUserListAdapter(activity as HomeActivity, dataList, this)
        binding.recyclerUser.adapter = adapter
        observeResponse()
    }

    override fun onResume() {
        super.onResume()
        // Asking again on every resume refreshes the list each time the user comes back to this
        // screen; the reply arrives through observeResponse.
        getSharedUserList()
    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and leaves the matching to the adapter's own Filter;
                // clearing the box passes an empty string.
                adapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun setBottomSheetPeekHeight() {
        // Zero or one user gives _156sdp and two or more give _238sdp, so a list of 3 users peeks
        // at the taller height.
        val sdp: Int = if (dataList.size > 1) com.intuit.sdp.R.dimen._238sdp else com.intuit.sdp.R.dimen._156sdp
        // Throws if this fragment is not nested in another fragment; the sheet is collapsed and
        // resized only when that parent is HomeTrackingFragment.
        val fragment = requireParentFragment()
        if (fragment is HomeTrackingFragment) {
            fragment.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            fragment.setBottomSheetPeekHeight(resources.getDimensionPixelSize(sdp))
        }
        if (dataList.size == 0) {
            binding.txtNoRecords.visibility = View.VISIBLE
        } else {
            binding.txtNoRecords.visibility = View.GONE
        }
    }

    override fun onClick(id: String, action: Int) {
        when (action) {
            // DELETE removes the shared user from this device
            RecyclerActionType.DELETE -> {
                if (NetDetector.isInternetAvailable()) {
                    viewModel.deleteSharedUser(
                        DeleteSharedRequestModel(
                            SessionManager.getPreference(
                                "user_id"
                            ),
                            deviceId,
                            id
                        )
                    )
                    // Removes only the first row whose userId matches; if none matches, the list
                    // is left as it was.
                    dataList.let {
                        for (i in 0 until dataList.size) {
                            if (dataList[i].userId == id) {
                                it.removeAt(i)
                                // The loop range is fixed at the starting size, so without this
                                // break, going on after removeAt would index past the end of the
                                // shorter list.
                                break
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (dataList.size == 0) {
                        binding.txtNoRecords.visibility = View.VISIBLE
                    } else {
                        binding.txtNoRecords.visibility = View.GONE
                    }
                } else showMessage(getString(R.string.no_internet))
            }
        }
    }

    private fun getSharedUserList() {
        if (NetDetector.isInternetAvailable())
            viewModel.getSharedUser(
                UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
            )
        else showMessage(getString(R.string.no_internet))
    }

    private fun observeResponse() {
        // The observer is bound to this fragment's view, so it goes with that view.
        viewModel.response.observe(viewLifecycleOwner) { event ->
            if (event is EventTask.Loading) {
                binding.relativeProgress.visibility = View.VISIBLE
            } else if (event is EventTask.Success<*>) {
                binding.relativeProgress.visibility = View.GONE
                // Only the list reply is handled; any other successful task just hides the
                // progress view.
                when (event.task) {
                    Task.SHARED_USER -> {
                        val response: SharedUserResponseModel =
                            event.data as SharedUserResponseModel
                        // A success code replaces the whole list; any other code keeps the rows
                        // already shown and displays the server's message.
                        if (response.result.code == GlobalVariable.SUCCESS) {
                            dataList.clear()
                            dataList.addAll(response.record)
                            adapter.notifyDataSetChanged()
                            setBottomSheetPeekHeight()
                        } else {
                            showMessage(response.result.msg)
                        }
                    }
                    else -> {
                    }
                }
            } else if (event is EventTask.Error) {
                binding.relativeProgress.visibility = View.GONE
                // Errors only hide the progress view and show the message; the current list is
                // left unchanged.
                showMessage(event.message.toString())
            }
        }
    }
}
