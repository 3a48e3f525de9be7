/*
 * Lists the phone's contacts and sends a share request for the number the user taps. initData
 * reads the "type" extra and the selected device id and sets up the list. It then either reads
 * contacts at once, if READ_CONTACTS is already granted, or shows a disclosure dialog whose OK
 * leads to the system permission request. fetchContacts fills dataList, which the adapter holds,
 * so tap positions index straight into it. The view model's response LiveData drives a progress
 * dialog and closes the screen when the share succeeds.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.ContactListAdapter
import com.pb.pulsegps.base.BaseActivity
import com.pb.pulsegps.base.PermissionsInterface
import com.pb.pulsegps.callbacks.DialogCallback
import com.pb.pulsegps.callbacks.RecyclerItemClickListener
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.ActivityContactsBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.Contact
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.vehicle.NewUserItem
import com.pb.pulsegps.models.vehicle.ShareNewUserRequestModel
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashSet

@AndroidEntryPoint(BaseActivity::class)
class ContactsActivity : Hilt_ContactsActivity(), PermissionsInterface, DialogCallback {

    private lateinit var binding: ActivityContactsBinding
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var adapter : ContactListAdapter
    /**
     * Held by the adapter itself, so fetchContacts only appends here and then notifies;
     * onItemClick positions refer to this list.
     */
    private val dataList = ArrayList<Contact>()
    /**
     * Filled from session preferences in initData and sent as the device in every share request.
     */
    private var deviceId = ""
    /**
     * Only "intent_contact" makes a tap share the contact; any other value takes the other branch.
     */
    private var type = ""
    private val permissions: Collection<String> = listOf(Manifest.permission.READ_CONTACTS)
    /**
     * Each row of the phone data table is one number, so a contact with several numbers yields
     * several rows.
     */
    private val PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
    }

    override fun initData() {
        // A missing extra becomes the text "null" here, which then selects the non-sharing branch
        // on tap.
        type = intent.getStringExtra("type").toString()
        deviceId = SessionManager.getPreference("contact_selected_device")
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerContact.layoutManager = layoutManager
        adapter = ContactListAdapter(this, dataList)
        binding.recyclerContact.adapter = adapter

        if (checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            fetchContacts()
        } else {
            // The disclosure is shown before the system prompt; the user's answer arrives in
            // onDialogCallback.
            CustomDialog().showOkCancelDialog(this,
                getString(R.string.permission_disclosure),
                getString(R.string.contact_disclosure),
                getString(R.string.cancel), getString(R.string.ok), this)
        }
        // Registered on both permission paths, so share results are handled even if contacts load
        // later.
        observeResponse()
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            finish()
        }
        binding.recyclerContact.addOnItemTouchListener(RecyclerItemClickListener(this,
            object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    if (type == "intent_contact")
                        shareContact(position)
                    else
                        transferAdmin(position)
                }
            }))
    }

    override fun onPermissionsDenied(isPermanentalyDenied: Boolean) {
        val msg =
            if (isPermanentalyDenied) getString(R.string.permanentlyDeniedMessage) else
                getString(R.string.permissionsRequired)
        openPermissionsScreen(isPermanentalyDenied, msg, this, permissions)
    }

    /**
     * Without the permission there is nothing to list, so the screen closes.
     */
    override fun onPermissionsCancelled(isSettingsOpened: Boolean) {
        showMessage(getString(R.string.permissionsCancelled))
        finish()
    }

    override fun onPermissionsGranted() {
        fetchContacts()
    }

    override fun onDialogCallback(action: String) {
        // Any other action, such as cancel, closes the screen without asking for the permission.
        if (action == "dialog_ok")
            askPermissions(permissions, this)
        else
            finish()
    }

    /**
     * Reads every phone row sorted by display name, removes spaces from each number and keeps only
     * the first name seen for each cleaned number. Example: "98765 43210" under Alice and
     * "9876543210" under Bob both become "9876543210", so only Alice, who sorts first, is listed.
     * Other separators are kept, so "+9198765 43210" stays a separate entry.
     */
    private fun fetchContacts() {
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PROJECTION,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")

        // Numbers already listed, so each number shows only once
        val existingNumbers = HashSet<String>()
        // A null cursor leaves the list unchanged, and the adapter is still notified below.
        cursor?.let { cursor1 ->
            try {
                val nameIndex = cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneIndex = cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                while (cursor1.moveToNext()) {
                    val name: String = cursor1.getString(nameIndex)
                    var phoneNumber: String = cursor1.getString(phoneIndex)
                    phoneNumber = phoneNumber.replace(" ", "")

                    if(!existingNumbers.contains(phoneNumber))  {
                        dataList.add(Contact(name, phoneNumber))
                        existingNumbers.add(phoneNumber)
                    }
                }
            } finally {
                // Runs even if a read inside the loop throws, so the cursor is not left open.
                cursor1.close()
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun shareContact(position : Int) {
        if (NetDetector.isInternetAvailable()) {
            val sharedWith : ArrayList<NewUserItem> = ArrayList()
            // The request carries exactly one user, the tapped number, flagged true.
            sharedWith.add(NewUserItem(dataList[position].phoneNumber, true))
            viewModel.shareNewUser(ShareNewUserRequestModel(SessionManager.getPreference("user_id"),
                deviceId, sharedWith))
        }
        else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun transferAdmin(position : Int) {
        if (NetDetector.isInternetAvailable()) {
            val sharedWith : ArrayList<NewUserItem> = ArrayList()
            sharedWith.add(NewUserItem(dataList[position].phoneNumber, true))
            showMessage("In Progress")
        }
        else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // The observer is tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered here.
        viewModel.response.observe(this) {
            when (it) {
                is EventTask.Loading -> {
                    showProgressDialog()
                }
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.SHARE_USER -> {
                            // The cast relies on SHARE_USER successes carrying a
                            // SuccessResponseModel; any other type would throw here.
                            val result = (it.data as SuccessResponseModel).result
                            // On success the screen closes; otherwise the server's message is
                            // shown and the user can pick another contact.
                            if (result.code == GlobalVariable.SUCCESS)
                                finish()
                            else
                                showMessage(result.msg)
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    hideProgressDialog()
                    // The progress dialog is hidden first so the error message is not left behind
                    // it.
                    showMessage(it.message.toString())
                }
            }
        }
    }
}
