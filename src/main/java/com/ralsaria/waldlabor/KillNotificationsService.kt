/*
 * Service that cancels all of this app's notifications when created and gives binding clients a
 * binder holding the service.
 */
package com.ralsaria.waldlabor

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KillNotificationsService : Service() {
    private var mNM: NotificationManager? = null

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onCreate() {
        mNM = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNM!!.cancelAll()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate and clears notifications again.
        return START_STICKY
    }

    private val mBinder: IBinder = KillBinder(this)

    inner class KillBinder(val service: Service) : Binder()
    companion object {
        var NOTIFICATION_ID = 666
    }
}
