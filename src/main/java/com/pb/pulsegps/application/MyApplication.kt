/*
 * Application entry point for Hilt dependency injection; on startup it hands the application
 * context to SessionManager and NetDetector before any activity runs.
 */
package com.pb.pulsegps.application

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication(), LifecycleObserver {
    override fun onCreate() {
        super.onCreate()
        SessionManager.init(applicationContext)
        NetDetector.init(applicationContext)
    }
}
