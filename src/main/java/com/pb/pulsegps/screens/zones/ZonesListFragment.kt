/*
 * Shows the signed-in user's zones as a vertical list inside a bottom sheet, with a search box
 * that filters the rows as the user types. onCreateView inflates the layout, builds the list,
 * subscribes to the view model's response stream and then requests the zones. The observer fills
 * dataList from a successful ZONE_LIST reply and resizes the sheet to fit. Row actions come back
 * through onClick, which opens a zone's details in the parent's sheet, opens editing through
 * HomeActivity, or deletes the zone. dataList is handed to the adapter and only edited in place
 * afterwards, and each edit is followed by notifyDataSetChanged.
 */
package com.pb.pulsegps.screens.zones

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.ZonesListAdapter
import com.pb.pulsegps.callbacks.RecyclerClickActionCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.RecyclerActionType
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentZoneListBinding
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.models.zone.ZoneListResponseModel
import com.pb.pulsegps.models.zone.ZoneRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ZonesListFragment : Hilt_ZonesListFragment(), RecyclerClickActionCallback {

    companion object {
        @JvmStatic
        fun getInstance(): ZonesListFragment {
            return ZonesListFragment()
        }
    }

    private lateinit var binding: FragmentZoneListBinding

    private val viewModel: ZoneViewModel by viewModels()
    private lateinit var adapter: ZonesListAdapter
    /**
     * Never reassigned after the adapter is built; it is only cleared, refilled or shrunk in
     * place.
     */
    private var dataList = ArrayList<Zone>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZoneListBinding.inflate(inflater, container, false)
        // initData reads binding, so inflation must come first. initListener calls the adapter's
        // filter, which only exists once initData has run.
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        binding.zonesRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ZonesListAdapter(activity as HomeActivity, dataList, this)
        binding.zonesRecyclerView.adapter = adapter
        // The observer is attached before the request goes out, so the Loading, Success and Error
        // states of this request are all handled by it.
        observeResponse()
        refreshZonesList()
    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The whole current text is passed on each change, so the adapter always filters
                // against the full query and not just the typed character.
                adapter.filter.filter(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Picks a taller sheet only when there is more than one zone. For example, three zones give
     * _224sdp, while one zone or none gives _150sdp. requireParentFragment throws when there is no
     * parent fragment, and the height is only applied when that parent is a HomeTrackingFragment.
     */
    private fun setBottomSheetPeekHeight() {
        val peekHeight: Int = if (dataList.size > 1) {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._224sdp)
        } else {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._150sdp)
        }
        val fragment: Fragment? = requireParentFragment()
        if (fragment is HomeTrackingFragment) {
            fragment.setBottomSheetPeekHeight(peekHeight)
        }

        if (dataList.size == 0) {
            binding.txtNoRecords.visibility = View.VISIBLE
        } else {
            binding.txtNoRecords.visibility = View.GONE
        }
    }

    override fun onClick(id: String, action: Int) {
        when (action) {
            RecyclerActionType.OPEN -> {
                val bundle = Bundle()
                bundle.putString("zoneId", id)
                val fragment: Fragment? = requireParentFragment()
                if (fragment is HomeTrackingFragment) {
                    fragment.loadBottomSheet(
                        ZoneDetailFragment.getInstance(),
                        "zone_detail",
                        bundle
                    )
                }
            }
            RecyclerActionType.EDIT -> {
                val bundle = Bundle()
                bundle.putString("zoneId", id)
                (activity as HomeActivity).loadHomeFragment(
                    EditZoneFragment(),
                    "edit_zone",
                    bundle
                )
            }
            // The row is removed locally right after the delete request is made, without waiting
            // for its reply. Only the first row with a matching zoneId is removed, and the loop
            // breaks at once, so it never reads indices shifted by the removal.
            RecyclerActionType.DELETE -> {
                if (NetDetector.isInternetAvailable()) {
                    viewModel.deleteZone(ZoneRequestModel(id))
                    for (i in 0 until dataList.size) {
                        if (dataList[i].zoneId == id) {
                            dataList.removeAt(i)
                            break
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (dataList.size == 0) {
                        binding.txtNoRecords.visibility = View.VISIBLE
                    } else {
                        binding.txtNoRecords.visibility = View.GONE
                    }
                } else {
                    // When offline, nothing is requested and the list stays as it was.
                    showMessage(getString(R.string.no_internet))
                }
            }
        }
    }

    private fun refreshZonesList() {
        if (NetDetector.isInternetAvailable()) {
            // The user id is read from the session preferences under "user_id".
            viewModel.getZonesList(UserIdRequestModel(SessionManager.getPreference("user_id")))
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Success<*> -> {
                    // Any Success event hides the progress overlay, even when the event is for a
                    // task other than the zone list.
                    binding.relativeProgress.visibility = View.GONE
                    // Only ZONE_LIST replies change the list. Other successful tasks, such as a
                    // delete, fall through to the empty branch.
                    when (it.task) {
                        Task.ZONE_LIST -> {
                            val response: ZoneListResponseModel = it.data as ZoneListResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // The list is cleared before the new zones are added, so a
                                // repeated refresh replaces the rows instead of duplicating them.
                                dataList.clear()
                                dataList.addAll(response.zones)
                                adapter.notifyDataSetChanged()
                                setBottomSheetPeekHeight()
                            } else {
                                // The server's own message is shown when its result code is not
                                // SUCCESS, and the current rows are kept.
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {

                        }
                    }
                }
                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(it.message.toString())
                }
                is EventTask.Loading -> {
                    binding.relativeProgress.visibility = View.VISIBLE
                }
            }
        }
    }
}
