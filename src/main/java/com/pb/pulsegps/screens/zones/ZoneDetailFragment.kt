/*
 * Shows the devices of one zone with arrive and leave flags for each device, lets the user toggle
 * those flags, and saves them. onCreateView runs initData, which reads the "zoneId" argument,
 * binds the adapter to dataList, starts observing the view model and requests the zone details.
 * initListener wires the save button. The adapter reports toggles through onStatusChange, which
 * edits dataList in place, so updateGeoFence sends the current flags. observeResponse handles both
 * results: zone details refill dataList and adjust the parent HomeTrackingFragment's bottom sheet,
 * and a successful save pops the parent's back stack.
 */
package com.pb.pulsegps.screens.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.AssignZoneListAdapter
import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentZoneDetailBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.vehicle.Devices
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.GeoFence
import com.pb.pulsegps.models.zone.ZoneDetailRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ZoneDetailFragment : Hilt_ZoneDetailFragment(), ZoneAllocationCallback {
    private val viewModel: ZoneViewModel by viewModels()
    /**
     * Read from the "zoneId" argument. A missing key gives an empty string, which is still sent in
     * both requests.
     */
    private var zoneId: String = ""

    private lateinit var adapter: AssignZoneListAdapter
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than replaced.
     */
    private val dataList = ArrayList<Devices>()

    private lateinit var binding: FragmentZoneDetailBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentZoneDetailBinding.inflate(inflater, container, false)

        initData()
        initListener()


        return binding.root
    }

    override fun initData() {
        zoneId = arguments!!.getString("zoneId", "")

        binding.recyclerZone.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = AssignZoneListAdapter(activity!!, dataList, this)
        binding.recyclerZone.adapter = adapter

        observeResponse()
        getZoneDetails()
    }

    override fun initListener() {
        binding.llSave.setOnClickListener { updateGeoFence() }
    }

    private fun setBottomSheetPeekHeight(){
        // Two or more devices get the _224sdp peek height, and zero or one device gets _150sdp.
        // For example, 3 devices give _224sdp.
        val height = if(dataList.size > 1)
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._224sdp)
        else
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._150sdp)
        // requireParentFragment throws if there is no parent fragment. The height is applied only
        // when the parent is a HomeTrackingFragment.
        val parentFragment = requireParentFragment()
        if(parentFragment is HomeTrackingFragment){
            parentFragment.setBottomSheetPeekHeight(height)
        }
    }

    /**
     * position indexes dataList. true flips onArrive and false flips onLeave, so onArrive=false
     * becomes true. Only that row is redrawn.
     */
    override fun onStatusChange(position: Int, isChangingArriveStatus: Boolean) {
        if(isChangingArriveStatus){
            dataList[position].onArrive = !dataList[position].onArrive
        }else{
            dataList[position].onLeave = !dataList[position].onLeave
        }
        adapter.notifyItemChanged(position)
    }

    private fun getZoneDetails(){
        if(NetDetector.isInternetAvailable()){
            // Sends the stored "user_id" preference with zoneId. The result comes back through
            // observeResponse as Task.ZONE_DETAIL.
            viewModel.getZoneDetails(ZoneDetailRequestModel(SessionManager.getPreference("user_id"), zoneId))
        }else{
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun updateGeoFence(){
        if(NetDetector.isInternetAvailable()){
            // Builds one GeoFence per device in dataList order, carrying the flags as toggled so
            // far. An empty dataList sends an empty list.
            val list = ArrayList<GeoFence>()
            for(i in dataList.indices){
                list.add(GeoFence(zoneId, dataList[i].deviceId.toString(), dataList[i].onArrive, dataList[i].onLeave))
            }
            viewModel.updateGeoFence(AssignGeoFenceRequestModel(SessionManager.getPreference("user_id"), list))
        }else{
            showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * The fragment's view is the lifecycle owner, so observation ends with the view.
     */
    private fun observeResponse() = viewModel.response.observe(viewLifecycleOwner){
        // Loading shows the progress dialog, and both Success and Error hide it again.
        when(it){
            is EventTask.Loading -> showProgressDialog()
            is EventTask.Success -> {
                hideProgressDialog()
                when(it.task){
                    Task.ZONE_DETAIL -> {
                        // it.data is cast to the model for its task, so a data type that does not
                        // match the task throws.
                        val responseModel = it.data as ZoneDetailResponseModel
                        if(responseModel.result.code == GlobalVariable.SUCCESS){
                            // The list is refilled in place before the full redraw. The sheet is
                            // then expanded, and its peek height is set from the new device count.
                            dataList.clear()
                            dataList.addAll(responseModel.devices)
                            adapter.notifyDataSetChanged()
                            val parentFragment = requireParentFragment()
                            if(parentFragment is HomeTrackingFragment){
                                parentFragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                            setBottomSheetPeekHeight()
                        }else{
                            showMessage(responseModel.result.msg)
                        }
                    }
                    Task.ASSIGN_GEO_FENCE -> {
                        val responseModel = it.data as SuccessResponseModel
                        if(responseModel.result.code == GlobalVariable.SUCCESS){
                            val parentFragment = requireParentFragment()
                            if(parentFragment is HomeTrackingFragment){
                                // Only a successful save leaves the screen. A failure shows the
                                // server message and keeps the edits.
                                parentFragment.popBackStack()
                            }
                        }else{
                            showMessage(responseModel.result.msg)
                        }
                    }
                    else -> {}
                }
            }
            is EventTask.Error -> {
                hideProgressDialog()
                showMessage(it.message.toString())
            }
            else -> {}
        }
    }

    companion object{
        /**
         * No arguments are set here, so the caller must supply "zoneId" in arguments before the
         * view is created, because initData reads them with !!.
         */
        @JvmStatic
        fun getInstance() = ZoneDetailFragment()
    }
}
