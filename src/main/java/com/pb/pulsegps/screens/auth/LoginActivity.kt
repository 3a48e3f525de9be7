/*
 * Logs a user in by phone number in two steps: Next asks the view model to send an OTP, and Login
 * sends that OTP with device details for verification. Both replies arrive through one LiveData
 * observer, which branches on the task tag. For a login reply, an unknown user goes to
 * registration and a known user gets the OTP controls. For a verification reply, the user's
 * details go into session preferences before the home screen opens. Both requests read
 * selectedCountryCode and languageCode, and the country picker's result callback updates the code.
 */
package com.pb.pulsegps.screens.auth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.ActivityLoginBinding
import com.pb.pulsegps.models.login.LoginRequestModel
import com.pb.pulsegps.models.login.LoginResponseModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * initData, initListener, showMessage, hideKeyboard and the progress dialog helpers are not
 * defined here and come from the superclass chain, which this annotation ties to BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * The viewModels delegate scopes the view model to this activity, and its single response
     * LiveData carries the results of both userLogin and verifyOtp.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * This is sent without a plus sign; the plus is added only to the on-screen label, so "91"
     * shows as "+91".
     */
    private var selectedCountryCode = "91"
    private var languageCode = "en"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run after the binding is assigned, because it writes to the views and
        // starts observing responses.
        initData()
        initListener()
    }

    override fun initData() {

        binding.txtCountryCode.text = "+${selectedCountryCode}"
        // A saved language wins over the default, and an empty stored value falls back to "en" on
        // the next line.
        languageCode = SessionManager.getPermanentPreference("language")
        if (languageCode.isEmpty()) languageCode = "en"


        // The token fetch is asynchronous, so the verify request uses whatever token has been
        // stored by the time Login is tapped.
        checkAndFetchFCMToken()
        observeResponse()
    }

    override fun initListener() {

        binding.txtCountryCode.setOnClickListener {
            resultLauncher.launch(Intent(this, SelectCountryActivity::class.java))
        }

        binding.userRegister.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            // The typed number is passed even when empty, along with the current country code.
            intent.putExtra("mobile",binding.edtLoginMobile.text.trim().toString())
            intent.putExtra("countryCode",selectedCountryCode)
            startActivity(intent)
        }

        binding.btnNext.setOnClickListener {
            // Next accepts any trimmed length of 10 or more, so 11 characters pass here, while
            // Login below requires exactly 10 digits and an OTP of exactly 5.
            if (binding.edtLoginMobile.text.trim().toString().length < 10) {
                showMessage(getString(R.string.empty_mobile))
                return@setOnClickListener
            }
            hideKeyboard(binding.edtLoginMobile)

            // Connectivity is checked before calling the view model; when offline, no request is
            // made and only a message is shown.
            if (NetDetector.isInternetAvailable()) {
                viewModel.userLogin(
                    LoginRequestModel(
                        selectedCountryCode,
                        languageCode,
                      binding.edtLoginMobile.text.trim().toString()
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }

        binding.btnLogin.setOnClickListener {
            if (binding.edtLoginMobile.text.trim().toString().length != 10) {
                showMessage(getString(R.string.empty_mobile))
                return@setOnClickListener
            }
            if (binding.edtLoginOTP.text.trim().toString().length != 5) {
                showMessage(getString(R.string.empty_otp))
                return@setOnClickListener
            }
            if (NetDetector.isInternetAvailable()) {
                viewModel.verifyOtp(
                    OtpVerifyRequestModel(
                        os = "android",
                        deviceMake = Build.MANUFACTURER,
                        deviceModel = Build.MODEL,
                        deviceToken = SessionManager.getPermanentPreference("fcm_token"),
                        countryCode = selectedCountryCode,
                        lang = languageCode,
                        mobileNo = binding.edtLoginMobile.text.trim().toString(),
                        deviceType = 1,
                        otp = binding.edtLoginOTP.text.trim().toString()
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
    }

    private fun checkAndFetchFCMToken() {
        // A fetch happens only when no token is stored, so a saved token is reused.
        if (SessionManager.getPermanentPreference("fcm_token").isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed fetch stores nothing, so the next initData call tries again.
                    Log.e("FCM", "Unable to fetch FCM Token")
                    return@addOnCompleteListener
                }
                val token = task.result
                SessionManager.setPermanentPreferences("fcm_token", token)
            }
        }
    }

    private fun observeResponse() {
        // The observer follows this activity's lifecycle. Loading opens the progress dialog, and
        // both Success and Error close it.
        viewModel.response.observe(this) {
            when (it) {
                is EventTask.Loading -> {
                    showProgressDialog()
                }
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.LOGIN_USER -> {
                            // This cast assumes the view model tags a LoginResponseModel with
                            // LOGIN_USER.
                            val data = it.data as LoginResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                // Once the server accepts the number, the separate register link
                                // is hidden.
                                binding.userRegister.visibility = View.GONE
                                SessionManager.setPreferences("mobile_number",binding.edtLoginMobile.text.trim().toString())
                                // For a known user, all three binding flags become true, revealing
                                // the OTP step.
                                if (data.userExists) visibilityValidations(true,true,true)
                                 else {
                                    val intent = Intent(this, RegisterActivity::class.java)
                                    intent.putExtra("mobile",binding.edtLoginMobile.text.trim().toString())
                                    intent.putExtra("countryCode",selectedCountryCode)
                                    startActivity(intent)
                                    // Finishing here means Back from registration does not return
                                    // to this screen.
                                    finish()
                                }
                            } else showMessage(data.result.msg)
                        }
                        Task.VERIFY_OTP -> {
                            val data = it.data as OtpVerifyResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                               SessionManager.setPreferences("user_id",data.userDetails.userId.toString())

                                SessionManager.setPreferences("first_name",data.userDetails.firstName)
                                SessionManager.setPreferences("last_name",data.userDetails.lastName)
                                // The full name is the two parts joined by a single space, so
                                // "first" and "last" give "first last".
                                SessionManager.setPreferences("full_name",data.userDetails.firstName+" "+data.userDetails.lastName)
                                SessionManager.setPreferences("email_id",data.userDetails.email)
                                // The stored mobile number and country code now come from the
                                // server reply rather than from the text field.
                                SessionManager.setPreferences("mobile_number",data.userDetails.mobileNo)
                                SessionManager.setPreferences("country_code",data.userDetails.countryCode)

                                val intent = Intent(this, HomeActivity::class.java)
                                startActivity(intent)
                                // Login is finished so that Back from the home screen does not
                                // reopen it.
                                finish()
                            } else showMessage(data.result.msg)
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    hideProgressDialog()
                    showMessage(it.message.toString())
                }
            }
        }
    }



    /**
     * This sets three layout binding variables, and the layout decides how each flag affects its
     * views.
     */
    private fun visibilityValidations(otpTextview : Boolean , otpTextField: Boolean,loginBtn : Boolean)
    {
        binding.otpText = otpTextview
        binding.otpTextField = otpTextField
        binding.loginBtn = loginBtn
    }

    // Receives the country code picked in SelectCountryActivity
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, the picker is expected to return a data intent; if it returns none,
            // this line throws.
            val intent = result.data!!
            // If the extra is missing, toString turns the null into the text "null".
            selectedCountryCode = intent.getStringExtra("selectedCountryCode").toString()
            binding.txtCountryCode.text = "+${selectedCountryCode}"
        }
    }

}
