/*
 * Hosts the main screen: a side drawer, a bottom bar, a map-type overlay and a fragment container
 * whose back stack is built around a home tracking fragment. onCreate inflates the binding and
 * installs the back handler, then initData sets up the drawer, loads tracking, requests the
 * notification permission, starts observing the view model, requests global data and registers the
 * badge receiver. Screens from the bar or the drawer are opened as bottom sheets inside tracking
 * when it is on top. Otherwise the stack is cleared and tracking is reloaded with an "openTAG"
 * argument naming the wanted screen. currentHomeTAG, kept current by a back-stack listener,
 * decides which of those paths runs. The global data response is saved to preferences, and the
 * drawer header is then filled from those preferences.
 */
package com.pb.pulsegps.screens.home

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.DrawerAdapter
import com.pb.pulsegps.base.PermissionsInterface
import com.pb.pulsegps.callbacks.DialogCallback
import com.pb.pulsegps.callbacks.RecyclerItemClickListener
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.HomeBottom
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.ActivityHomeBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.DrawerModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.home.GlobalResponseModel
import com.pb.pulsegps.screens.alerts.AlertListFragment
import com.pb.pulsegps.screens.auth.LoginActivity
import com.pb.pulsegps.screens.profile.EditProfileActivity
import com.pb.pulsegps.screens.settings.SettingsFragment
import com.pb.pulsegps.screens.support.SupportFragment
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleListFragment
import com.pb.pulsegps.screens.vehicle.add.AddVehicleFragment
import com.pb.pulsegps.screens.web.WebActivity
import com.pb.pulsegps.screens.zones.ZonesListFragment
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager.Companion.clearAllData
import com.pb.pulsegps.utils.SessionManager.Companion.pref
import com.pb.pulsegps.utils.SessionManager.Companion.getPreference
import com.pb.pulsegps.utils.SessionManager.Companion.setIntPreferences
import com.pb.pulsegps.utils.SessionManager.Companion.setPreferences
import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HomeActivity as a subclass of BaseActivity, and this activity extends it.
 * The activity also acts as its own DialogCallback for the logout dialog and as the
 * PermissionsInterface for the notification request.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity(), DialogCallback, PermissionsInterface {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var adapter: DrawerAdapter
    /**
     * The adapter holds this same list instance, and drawer clicks read ids from it by position.
     * refreshLanguage changes it in place rather than replacing it, so the adapter still sees the
     * new items.
     */
    private var dataList: ArrayList<DrawerModel> = ArrayList()
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Tag of the last fragment in the manager's list, updated after each back-stack change. It
     * stays empty until the first change arrives.
     */
    var currentHomeTAG = ""
    /**
     * Passed both to askPermissions and to openPermissionsScreen, so the request and the settings
     * prompt cover the same single permission.
     */
    private val permissions = listOf(
        Manifest.permission.POST_NOTIFICATIONS
    )
    /**
     * Assigned in initData before any use; every later access uses !!, so nothing that touches it
     * may run before initData.
     */
    private var fragmentManager: FragmentManager? = null
    private var dialogCallback: DialogCallback? = null
    /**
     * Double-tap window in milliseconds; mBackPressed holds the time of the previous back press.
     */
    private val TIME_INTERVAL = 2000
    private var mBackPressed: Long = 0
    private var intentFilter: IntentFilter? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Registered as a property initializer so the launcher exists before the activity is started.
     * On RESULT_OK from the profile editor, the header is rebuilt from preferences. Unlike
     * loadUserData, this path does not reload the logo.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.viewDrawer.txtName.text =
                getPreference("first_name") + " " + getPreference("last_name")
            binding.viewDrawer.txtEmail.text =
                getPreference("email_id")
            binding.viewDrawer.txtMobile.text = "+${
                getPreference("country_code")
            } ${
                getPreference("mobile_number")
            }"
        }
    }
    /**
     * Added after super.onCreate and left enabled, so it takes precedence over callbacks
     * registered earlier. Back presses that reach it run the double-tap exit logic instead of
     * popping fragments.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            executeBackPressLogic()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData and initListener, since both use it straight
        // away.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        dialogCallback = this
        initData()
        initListener()
    }

    /**
     * The order matters: fragmentManager is set before loadHomeFragment dereferences it, and the
     * drawer adapter is built from the list that click handling and refreshLanguage use.
     */
    override fun initData() {
        dataList = AppUtils.getDrawerOptions(this)
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.viewDrawer.recyclerDrawer.layoutManager = mLayoutManager
        adapter =
            DrawerAdapter(this, dataList)
        binding.viewDrawer.recyclerDrawer.adapter = adapter
        fragmentManager = supportFragmentManager
        val bundle = Bundle()
        bundle.putString("openTAG", "")
        // Tracking starts with an empty openTAG and is added to the back stack under
        // "home_tracking", the tag that currentHomeTAG is compared with.
        loadHomeFragment(HomeTrackingFragment(), "home_tracking", bundle)
        // The notification permission is requested only on Android 13 and later, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askPermissions(permissions, this)
        }
        observeResponse()
        getGlobalData()
        initBroadCast()

    }

    override fun initListener() {
        // If another screen is on top, the home tab clears the stack and reloads tracking. If
        // tracking is already on top, it asks tracking to clear its own inner stack. It treats the
        // last entry of the fragments list as the visible fragment.
        binding.viewHome.linearHome.setOnClickListener { view: View? ->
            if (currentHomeTAG != "home_tracking") {
                cleanBackStack("home_tracking")
            } else {
                val allFragments = fragmentManager!!.fragments
                val currentFragment = allFragments[allFragments.size - 1]
                if (currentFragment is HomeTrackingFragment) currentFragment.cleanBackStack()
            }
        }
        binding.viewHome.linearVehicle.setOnClickListener { v: View? ->
            loadSubHomeTrackingFragment(
                VehicleListFragment.getInstance(),
                "vehicle_list"
            )
        }
        binding.viewHome.linearAlerts.setOnClickListener { v: View? ->
            loadSubHomeTrackingFragment(
                AlertListFragment.getInstance(),
                "alerts_list"
            )
        }
        binding.viewHome.linearDiscover.setOnClickListener { v: View? -> }

        // Drawer actions are chosen by the id of the item at the clicked position, not by the
        // position itself. Each id is tested in its own if, and the drawer closes after every tap,
        // including taps on ids that match none.
        binding.viewDrawer.recyclerDrawer.addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {

                        if (dataList[position].id == 1) {
                            loadSubHomeTrackingFragment(
                                AddVehicleFragment.getInstance(),
                                "add_vehicle"
                            )
                        }

                        if (dataList[position].id == 2) {
                            loadSubHomeTrackingFragment(
                                ZonesListFragment.getInstance(),
                                "zones_list"
                            )
                        }

                        if (dataList[position].id == 3) {
                            showMessage("In Progress")
                        }

                        if (dataList[position].id == 4) {
                            loadSubHomeTrackingFragment(
                                SettingsFragment.getInstance(),
                                "settings"
                            )
                        }

                        // Support replaces the whole container through loadHomeFragment instead of
                        // opening as a bottom sheet, so it becomes the currentHomeTAG.
                        if (dataList[position].id == 5) {
                            loadHomeFragment(SupportFragment(), "support", null)
                        }

                        // The URL comes from the "privacy_policy" preference, which is written
                        // only when a successful global data response arrives.
                        if (dataList[position].id == 6) {
                            startActivity(
                                Intent(this@HomeActivity, WebActivity::class.java)
                                    .putExtra(
                                        "title",
                                        getString(R.string.privacy_security)
                                    )
                                    .putExtra(
                                        "url",
                                        getPreference("privacy_policy")
                                    )
                            )
                        }

                        // Confirming in this dialog leads to onDialogCallback with "dialog_ok",
                        // which logs the user out.
                        if (dataList[position].id == 7) {

                            CustomDialog().showOkCancelDialog(
                                this@HomeActivity,
                                getString(R.string.logout),
                                getString(R.string.logout_message),
                                getString(R.string.cancel),
                                getString(R.string.logout),
                                dialogCallback!!
                            )
                        }

                        binding.drawerLayout!!.closeDrawer(binding.viewDrawer.root, true)
                    }
                })
        )

        // The profile editor is opened through resultLauncher so the header is refreshed when it
        // returns RESULT_OK.
        binding.viewDrawer.imgEdit.setOnClickListener { v: View? ->
            binding.drawerLayout!!.closeDrawer(binding.viewDrawer.root, true)
            resultLauncher.launch(Intent(this, EditProfileActivity::class.java))
        }

        binding.viewHome.imgMenu.setOnClickListener { v: View? ->
            if (binding.drawerLayout!!.isDrawerOpen(binding.viewDrawer.root))
                binding.drawerLayout!!.closeDrawer(binding.viewDrawer.root, true)
            else
                binding.drawerLayout!!.openDrawer(binding.viewDrawer.root, true)
        }
        // Runs after each back-stack change and copies the top fragment's tag into currentHomeTAG;
        // a null tag becomes the text "null". Any exception, such as from an empty list, is
        // swallowed and the previous value is kept.
        fragmentManager!!.addOnBackStackChangedListener {
            try {
                val allFragments = fragmentManager!!.fragments
                currentHomeTAG = allFragments[allFragments.size - 1].tag.toString()
            } catch (e: Exception) {
            }
        }

        // Tapping the overlay background toggles it, which hides it when it is showing.
        binding.viewHome.relativeMapOptions.setOnClickListener {
            setVisibilityOfMapOptionsScreen()
        }

        // Each map card works the same way. It stores a GoogleMap type constant under
        // "default_map_view", broadcasts "refreshMapView" so listeners redraw, then toggles the
        // overlay, which closes it because it was open.
        binding.viewHome.cardMapDefault.setOnClickListener {

            setIntPreferences("default_map_view",GoogleMap.MAP_TYPE_NORMAL)
            sendBroadcast(
                Intent("refreshMapView")
            )
            setVisibilityOfMapOptionsScreen()
        }

        binding.viewHome.cardMapTerrain.setOnClickListener {

            setIntPreferences("default_map_view",GoogleMap.MAP_TYPE_TERRAIN)
            sendBroadcast(
                Intent("refreshMapView")
            )
            setVisibilityOfMapOptionsScreen()
        }

        binding.viewHome.cardMapSatellite.setOnClickListener {

            setIntPreferences("default_map_view",GoogleMap.MAP_TYPE_SATELLITE)
            sendBroadcast(
                Intent("refreshMapView")
            )
            setVisibilityOfMapOptionsScreen()
        }

        binding.viewHome.cardMapHybrid.setOnClickListener {

            setIntPreferences("default_map_view",GoogleMap.MAP_TYPE_HYBRID)
            sendBroadcast(
                Intent("refreshMapView")
            )
            setVisibilityOfMapOptionsScreen()
        }
    }

    /**
     * The receiver reads "noti_counter" from preferences rather than from the intent. The badge is
     * visible only when the count is above zero; for 0 it is hidden but its text is still set to
     * "0".
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter()
        intentFilter!!.addAction("updateNotiCounter")
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == "updateNotiCounter") {
                    val notiCount = pref.getInt("noti_counter", 0)
                    if (notiCount > 0) {
                        binding.viewHome.txtAlertCount.visibility = View.VISIBLE
                    } else {
                        binding.viewHome.txtAlertCount.visibility = View.GONE
                    }
                    binding.viewHome.txtAlertCount.text = notiCount.toString()
                }
            }
        }
        // Registered once from initData and paired with the unregisterReceiver call in onDestroy.
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Runs only after a successful global data response has saved the values it reads. An empty
     * "company_logo" falls back to the bundled logo; otherwise Glide loads the stored value into
     * the header.
     */
    private fun loadUserData() {
        binding.viewDrawer.txtName.text =
            getPreference("first_name") + " " + getPreference("last_name")
        binding.viewDrawer.txtEmail.text =
            getPreference("email_id")
        binding.viewDrawer.txtMobile.text = "+${
            getPreference("country_code")
        } ${
            getPreference("mobile_number")
        }"
        if (getPreference("company_logo").isNotEmpty())
            Glide.with(this).load(
                getPreference("company_logo")
            )
                .into(binding.viewDrawer.imgLogo)
        else
            binding.viewDrawer.imgLogo.setImageResource(R.drawable.logo_pulse)
    }

    /**
     * Replaces the container's content and records the transaction in the back stack under the
     * same tag. commit is asynchronous, so currentHomeTAG changes only once the back-stack
     * listener runs. A null bundle leaves any arguments the fragment already has.
     */
    fun loadHomeFragment(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        if (bundle != null)
            fragment.arguments = bundle
        fragmentManager!!.beginTransaction()
            .replace(R.id.frameContainer, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }


    /**
     * Example: with "support" on top, choosing vehicles pops everything and reloads tracking with
     * openTAG "vehicle_list", and the passed fragment is never used. With tracking on top, that
     * fragment is shown through tracking's loadBottomSheet after tracking clears its inner stack.
     */
    private fun loadSubHomeTrackingFragment(fragment: Fragment, fragmentTag: String) {
        if (currentHomeTAG != "home_tracking") {
            val bundle = Bundle()
            bundle.putString("openTAG", fragmentTag)

            // popBackStack is queued, not immediate; the commit inside loadHomeFragment is queued
            // after it, so the pop runs first.
            fragmentManager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            loadHomeFragment(HomeTrackingFragment(), "home_tracking", bundle)
        } else {
            val allFragments = fragmentManager!!.fragments
            val frg = allFragments[allFragments.size - 1]
            if (frg is HomeTrackingFragment) {
                frg.cleanBackStack()
                frg.loadBottomSheet(fragment, fragmentTag, null)
            }
        }
    }

    /**
     * Example: a press at 10000 ms followed by one at 11500 ms finishes, since 10000 + 2000 >
     * 11500. A second press at 12500 ms shows the hint instead and becomes the new reference time.
     */
    fun executeBackPressLogic() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            finish()
        } else {
            showMessage(getString(R.string.tap_twice))
        }
        mBackPressed = System.currentTimeMillis()
    }

    /**
     * Pops one entry asynchronously; currentHomeTAG follows once the listener runs.
     */
    fun popBackStack() {
        fragmentManager!!.popBackStack()
    }


    /**
     * Only "home_tracking" and "vehicle_list" lead to something being shown. Any other tag clears
     * the whole stack and loads nothing in its place.
     */
    fun cleanBackStack(tagToOpen: String) {
        // For "vehicle_list" the stack is popped at once down to home tracking, which stays and is
        // the last fragment read below; otherwise every entry is popped and home is loaded again.
        if (tagToOpen == "vehicle_list") fragmentManager!!.popBackStackImmediate("home_tracking", 0)
        else fragmentManager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (tagToOpen == "home_tracking") {
            val bundle = Bundle()
            bundle.putString("openTAG", "")
            loadHomeFragment(HomeTrackingFragment(), "home_tracking", bundle)
        } else if (tagToOpen == "vehicle_list") {
            val allFragments = fragmentManager!!.fragments
            val frg = allFragments[allFragments.size - 1]
            if (frg is HomeTrackingFragment) {
                frg.cleanBackStack()
                frg.loadBottomSheet(
                    VehicleListFragment.getInstance(),
                    "vehicle_list",
                    null
                )
            }
        }
    }


    /**
     * All four tabs are reset to the unselected colour first, so exactly one is highlighted. An
     * index that matches no HomeBottom value leaves every tab unselected.
     */
    fun setSelectedBottomMethod(index: Int) {
        binding.viewHome.linearHome.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.bottom_menu_bg_color
            )
        )
        binding.viewHome.linearVehicle.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.bottom_menu_bg_color
            )
        )
        binding.viewHome.linearAlerts.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.bottom_menu_bg_color
            )
        )
        binding.viewHome.linearDiscover.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.bottom_menu_bg_color
            )
        )
        when (index) {
            HomeBottom.HOME -> binding.viewHome.linearHome.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bottom_menu_selected_bg_color
                )
            )

            HomeBottom.VEHICLE -> binding.viewHome.linearVehicle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bottom_menu_selected_bg_color
                )
            )

            HomeBottom.ALERT -> binding.viewHome.linearAlerts.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bottom_menu_selected_bg_color
                )
            )

            HomeBottom.DISCOVER -> binding.viewHome.linearDiscover.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bottom_menu_selected_bg_color
                )
            )
        }
    }

    /**
     * Only "dialog_ok" acts. It clears stored session data, finishes every activity in the task,
     * then opens login; any other action is ignored.
     */
    override fun onDialogCallback(action: String) {
        if (action == "dialog_ok") {
            clearAllData()
            val intent = Intent(this@HomeActivity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            finishAffinity()
            startActivity(intent)
        }
    }

    fun setVisibilityOfMapOptionsScreen() {
        if (binding.viewHome.relativeMapOptions.visibility == View.VISIBLE) {
            binding.viewHome.relativeMapOptions.visibility = View.GONE
        } else {
            binding.viewHome.relativeMapOptions.visibility = View.VISIBLE
        }
    }

    /**
     * The request carries the stored "user_id" and is sent only when a network is detected. Its
     * result arrives through viewModel.response, handled in observeResponse.
     */
    private fun getGlobalData() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getGlobalData(
                UserIdRequestModel(
                    getPreference("user_id")
                )
            )
        } else
            showMessage(getString(R.string.no_internet))
    }

    /**
     * Loading shows the progress dialog; Success and Error both hide it. A Success for any task
     * other than GLOBAL_DATA is ignored once the dialog is hidden.
     */
    private fun observeResponse() {
        viewModel.response.observe(this) { task ->
            if (task is EventTask.Loading) {
                showProgressDialog()
            } else if (task is EventTask.Success<*>) {
                hideProgressDialog()
                when (task.task) {
                    Task.GLOBAL_DATA -> {

                        // The cast relies on GLOBAL_DATA successes carrying a GlobalResponseModel;
                        // any other type would throw here.
                        val model = (task.data as GlobalResponseModel)
                        if (model.result.code == GlobalVariable.SUCCESS) {

                            // These values are saved before loadUserData because the header reads
                            // preferences, not the model. "email_id" and "mobile_number" are not
                            // written here, so the header shows whatever was stored before.
                            setPreferences(
                                "privacy_policy",
                                model.privacyPolicy
                            )
                            setPreferences(
                                "currency",
                                model.currency
                            )
                            setPreferences(
                                "company_logo",
                                model.logo
                            )
                            setPreferences("full_name", model.userName)
                            setPreferences(
                                "country_code",
                                model.countryCode
                            )
                            setPreferences("first_name", model.firstName)
                            setPreferences("last_name", model.lastName)
                            loadUserData()
                        } else {
                            showMessage(model.result.msg)
                        }
                    }

                    else -> {
                    }
                }
            } else if (task is EventTask.Error) {
                hideProgressDialog()
                showMessage(task.message.toString())
            }
        }
    }

    override fun onPermissionsGranted() {
    }

    /**
     * The message depends on whether the denial is permanent. The same permission list is passed
     * on, so the permissions screen refers to exactly what was requested.
     */
    override fun onPermissionsDenied(isPermanentalyDenied: Boolean) {
        val string = if (isPermanentalyDenied) getString(R.string.permanentlyDeniedMessage) else getString(
            R.string.permissionsRequired)
        openPermissionsScreen(isPermanentalyDenied,string,this,permissions)
    }

    override fun onPermissionsCancelled(isSettingsOpened: Boolean) {
        showMessage(getString(R.string.permissionsCancelled))
    }

    /**
     * The list is refilled in place so the adapter, which holds the same instance, shows the
     * translated items after notifyDataSetChanged. Bar and map labels are then reloaded, and
     * tracking is told to refresh only if it is the last fragment.
     */
    fun refreshLanguage() {
        dataList.clear()
        dataList.addAll(AppUtils.getDrawerOptions(this))
        adapter.notifyDataSetChanged()

        binding.viewHome.navHome.text = getString(R.string.home)
        binding.viewHome.navVehicles.text = getString(R.string.vehicles)
        binding.viewHome.navAlerts.text = getString(R.string.alerts)
        binding.viewHome.navDiscover.text = getString(R.string.discover)

        binding.viewHome.txtMapDefault.text = getString(R.string.defaultt)
        binding.viewHome.txtMapTerrain.text = getString(R.string.terrain)
        binding.viewHome.txtMapSatellite.text = getString(R.string.sattelite)
        binding.viewHome.txtMapHybrid.text = getString(R.string.hybrid)


        val allFragments = fragmentManager!!.fragments
        val currentFragment = allFragments[allFragments.size - 1]

        if (currentFragment is HomeTrackingFragment)
            currentFragment.refreshLanguage()
    }

}
