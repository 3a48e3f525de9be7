/*
 * Lets the user edit the first name, surname and email held in SessionManager preferences and send
 * them to the server through ProfileViewModel. onCreate fills the fields from preferences, wires
 * the back arrow and save button, and then starts observing the view model's response LiveData.
 * Save checks the input locally and the network, then builds an UpdateProfileRequestModel. The
 * observer shows or hides the progress dialog, and on a success code it writes the edited values
 * back to preferences, returns RESULT_OK and closes.
 */
package com.pb.pulsegps.screens.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.ActivityEditProfileBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.profile.UpdateProfileRequestModel
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EditProfileActivity : Hilt_EditProfileActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initData and initListener run, because both read and
        // wire views through it.
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
        observeResponse()

    }

    override fun initData() {
        binding.edtFirstName.setText(SessionManager.getPreference("first_name"))
        binding.edtSurname.setText(SessionManager.getPreference("last_name"))
        binding.edtEmail.setText(SessionManager.getPreference("email_id"))
        binding.imgArrow.setOnClickListener {
            finish()
        }

    }


    override fun initListener() {
        binding.btnSave.setOnClickListener {
            // Only a zero-length field is rejected, so a name of just spaces such as " " passes
            // this check.
            if (binding.edtFirstName.text.isEmpty()) {
                showMessage(getString(R.string.empty_first_name))
                return@setOnClickListener
            }
            if (binding.edtSurname.text.isEmpty()) {
                showMessage(getString(R.string.empty_surname))
                return@setOnClickListener
            }
            // When the email is empty and the country code is not "44", no check fails, so an
            // empty string is sent as the email.
            if (binding.edtEmail.text.isEmpty()) {
                // An email address is only required for country code 44
                if (SessionManager.getPreference("country_code") == "44") {
                    showMessage(getString(R.string.empty_email))
                    return@setOnClickListener
                }
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString()).matches()) {
                showMessage(getString(R.string.invalid_email))
                return@setOnClickListener
            }
            updateProfile()
        }
    }

    private fun updateProfile() {
        if (NetDetector.isInternetAvailable()) {
            // The request fields are positional: user id from preferences, then email, first name
            // and surname from the form.
            viewModel.updateProfile(
                UpdateProfileRequestModel(
                    SessionManager.getPreference("user_id"),
                    binding.edtEmail.text.toString(),
                    binding.edtFirstName.text.toString(),
                    binding.edtSurname.text.toString()
                )
            )
        } else {
            // Without a connection nothing is sent and no progress dialog appears.
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        viewModel.response.observe(this) {
            when (it) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.UPDATE_PROFILE -> {
                            // The cast assumes the UPDATE_PROFILE task always carries a
                            // SuccessResponseModel.
                            val response = (it.data as SuccessResponseModel)
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // These values are read from the fields when the response arrives,
                                // not taken from the request that was sent.
                                SessionManager.setPreferences(
                                    "first_name",
                                    binding.edtFirstName.text.toString()
                                )
                                SessionManager.setPreferences("last_name", binding.edtSurname.text.toString())
                                SessionManager.setPreferences("email_id", binding.edtEmail.text.toString())
                                showMessage(response.result.msg)
                                // An empty Intent with RESULT_OK tells the calling screen that the
                                // save succeeded. No extras are passed.
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            } else
                                showMessage(response.result.msg)
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    // A failed request keeps the screen open, so the user can retry Save.
                    hideProgressDialog()
                    showMessage(it.message.toString())
                }
            }
        }
    }
}
