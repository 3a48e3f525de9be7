/*
 * Registers a new user in two stages on one screen. It first collects the mobile number, first
 * name and surname and sends a registration request through RegistrationViewModel. On a success
 * code it swaps the form for an OTP entry panel. The OTP is then sent with the device make and
 * model, the stored FCM token and the language code. A successful verification stores the returned
 * user details in session preferences and opens HomeActivity. Both requests report back through
 * the one viewModel.response LiveData, where the task tag picks the handling branch.
 */
package com.pb.pulsegps.screens.auth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.ActivityRegisterBinding
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import com.pb.pulsegps.models.registration.RegistrationRequestModel
import com.pb.pulsegps.models.registration.RegistrationResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RegisterActivity : Hilt_RegisterActivity() {
    private val viewModel: RegistrationViewModel by viewModels()
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var mobilenumber: String
    private lateinit var firstname: String
    private lateinit var lastname: String
    /**
     * Defaults to "91" until initData reads a code from the intent or the country picker returns
     * one. Both requests send it.
     */
    private var selectedCountryCode = "91"
    /**
     * Replaced in initData by the stored "language" preference, falling back to "en" when that
     * preference is empty.
     */
    private var languageCode = "en"

    /**
     * Only a RESULT_OK return updates the country code. Cancelling SelectCountryActivity keeps the
     * previous value and label.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            selectedCountryCode = data!!.getStringExtra("selectedCountryCode").toString()
            binding!!.txtCountryCode.setText("+" + selectedCountryCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
    }

    override fun initData() {
        // A missing "mobile" extra becomes an empty string, which leaves the field blank and the
        // default country code in place.
        mobilenumber = intent.getStringExtra("mobile") ?: ""
        binding!!.edtRegisterMobile.setText(mobilenumber)
        if (mobilenumber.isNotEmpty()) {
            // The intent's country code is read only when a mobile number came with it.
            selectedCountryCode = intent.getStringExtra("countryCode").toString()
        }
        binding!!.txtCountryCode.setText("+" + selectedCountryCode)
        languageCode = SessionManager.getPermanentPreference("language")
        if (languageCode.length == 0) {
            languageCode = "en"
        }
        // Fetching the token here gives it time to be stored before the OTP button reads it from
        // permanent preferences.
        checkAndFetchFCMToken()
        observeResponse()
    }

    override fun initListener() {
        binding!!.txtCountryCode.setOnClickListener {
            resultLauncher.launch(Intent(this@RegisterActivity, SelectCountryActivity::class.java))
        }
        binding.btnNext.setOnClickListener {
            // Checks run in order and stop at the first failure, so one tap shows one message.
            // Only outer whitespace is trimmed: " 987654321 " becomes nine characters and is
            // rejected.
            if (binding!!.edtRegisterMobile.text.toString().trim().length < 10) {
                showMessage(getString(R.string.empty_mobile))
                return@setOnClickListener
            }
            if (binding!!.edtFirstName.text.length == 0) {
                showMessage(getString(R.string.empty_first_name))
                return@setOnClickListener
            }
            if (binding!!.edtSurname.text.length == 0) {
                showMessage(getString(R.string.empty_surname))
                return@setOnClickListener
            }
            // The trimmed number is kept in a field because the OTP request sends this value, not
            // whatever the field holds later.
            mobilenumber = binding!!.edtRegisterMobile.text.toString().trim()
            firstname = binding!!.edtFirstName.text.toString().trim()
            lastname = binding!!.edtSurname.text.toString().trim()
            if (NetDetector.isInternetAvailable()) {
                viewModel.userRegistration(
                    RegistrationRequestModel(
                        selectedCountryCode,
                        "",
                        firstname,
                        languageCode,
                        lastname,
                        mobilenumber
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }

        }
        binding.btnRegister.setOnClickListener {
            // The OTP must be exactly five characters after trimming, so "1234" or "123456" is
            // rejected before any network call.
            if (binding!!.edtRegisterOTP.text.toString().trim().length != 5) {
                showMessage(getString(R.string.empty_otp))
                return@setOnClickListener
            }
            if (NetDetector.isInternetAvailable()) {
                // The FCM token is read when the button is tapped. It is empty if the Firebase
                // fetch has not finished or has failed.
                viewModel.verifyOtp(
                    OtpVerifyRequestModel(
                        selectedCountryCode, Build.MANUFACTURER, Build.MODEL,
                        SessionManager.getPermanentPreference("fcm_token"), 1, languageCode,
                        mobilenumber, "android", binding.edtRegisterOTP.text.toString().trim()
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }

        }
    }

    private fun checkAndFetchFCMToken() {
        // A cached token skips the Firebase call. Otherwise the token arrives asynchronously and
        // is saved permanently. A failure is only logged, so the next initData tries again.
        if (SessionManager.getPermanentPreference("fcm_token").length != 0) {
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCM", "Unable to fetch FCM Token")
                return@addOnCompleteListener
            }
            val token = task.result
            SessionManager.setPermanentPreferences("fcm_token", token)
        }
    }

    private fun observeResponse() {
        // Bound to the activity lifecycle. Loading shows the progress dialog, and Success or Error
        // hides it.
        viewModel.response.observe(this) { result ->
            when (result) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success<*> -> {
                    hideProgressDialog()
                    // The task tag decides which response model the data is cast to. Other tasks
                    // are ignored after the dialog is hidden.
                    when (result.task) {
                        Task.REGISTER_USER -> {
                            val model = result.data as RegistrationResponseModel
                            // On a failure code the server's message is shown and the registration
                            // form stays visible for another attempt.
                            if (model.result.code == GlobalVariable.SUCCESS) {
                                binding.txtMobileNo.text =
                                    "+" + selectedCountryCode + " " + binding.edtRegisterMobile.text
                                binding.userName.text = binding.edtFirstName.text.toString()
                                binding.linearRegister.visibility = View.GONE
                                binding.linearOTP.visibility = View.VISIBLE
                            } else {
                                showMessage(model.result.msg)
                            }
                        }
                        Task.VERIFY_OTP -> {
                            val model = result.data as OtpVerifyResponseModel
                            if (model.result.code == GlobalVariable.SUCCESS) {
                                // User details go to regular preferences through setPreferences,
                                // unlike the language and token, which use the permanent store.
                                SessionManager.setPreferences("user_id",model.userDetails.userId.toString())
                                SessionManager.setPreferences("first_name",model.userDetails.firstName)
                                SessionManager.setPreferences("last_name",model.userDetails.lastName)
                                SessionManager.setPreferences("email_id",model.userDetails.email)
                                SessionManager.setPreferences("mobile_number",model.userDetails.mobileNo)
                                SessionManager.setPreferences("country_code",model.userDetails.countryCode)
                                startActivity(Intent(this, HomeActivity::class.java))
                                // Finishing removes this screen from the back stack, so Back from
                                // HomeActivity does not return to registration.
                                finish()
                            } else {
                                showMessage(model.result.msg)
                            }
                        }
                        else -> {}
                    }
                }

                is EventTask.Error -> {
                    hideProgressDialog()
                    // Network or server errors reach here instead of Success, and their message is
                    // shown as text.
                    showMessage(result.message.toString())
                }
            }
        }
    }
}
