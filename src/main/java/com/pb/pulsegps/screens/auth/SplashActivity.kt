/*
 * Splash screen that shows a logo and footer text, then after a fixed wait opens either home or
 * login. onCreate inflates the layout and starts the delayed navigation in initData. It then calls
 * AppUtils.changeLanguage and sets the logo. A stored "company_logo" value is loaded with Glide,
 * and an empty value falls back to the bundled logo. The footer joins the all_rights_reserved
 * string with a fixed suffix.
 */
package com.pb.pulsegps.screens.auth

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.pb.pulsegps.R
import com.pb.pulsegps.databinding.ActivitySplashBinding
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.SessionManager

import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity(){

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initListener()
        AppUtils.changeLanguage(this)

        val companyLogo = SessionManager.getPreference("company_logo")
        // An empty preference means no company logo is stored, so the bundled drawable is shown
        // instead.
        if(companyLogo.isNotEmpty()){
            Glide.with(this).load(companyLogo).into(binding.imgLogo)
        }else{
            binding.imgLogo.setImageResource(R.drawable.logo_pulse)
        }

        binding.txtVer.text = "${getString(R.string.all_rights_reserved)} 1.7"

    }

    override fun initData() {
        // After 3000 ms a non-empty stored user_id counts as signed in and opens home, otherwise
        // login. The wait ends with the activity, so a splash left or rotated opens nothing.
        lifecycleScope.launch {
            delay(3000)
            if (SessionManager.getPreference("user_id").isNotEmpty()){
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            }else {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            }
            // Finishing the splash after starting the next screen means Back from home or login
            // does not return here.
            finish()
        }
    }

    /**
     * The splash screen has no controls, so there is nothing to wire.
     */
    override fun initListener() {

    }
}
