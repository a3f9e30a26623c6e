/*
 * Runs KillNotificationsService under Robolectric to check that creating it cancels posted
 * notifications, that it restarts sticky, that its binder hands back the instance, and that the
 * manifest declares it.
 */
package com.ralsaria.waldlabor

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KillNotificationsServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun creatingTheServiceClearsTheAppsNotifications() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.notify(1, Notification())
        // Both an unrelated id and the service's own NOTIFICATION_ID are posted, so the zero count
        // shows both are cleared.
        manager.notify(KillNotificationsService.NOTIFICATION_ID, Notification())
        val service: Service = Robolectric.buildService(KillNotificationsService::class.java).create().get()
        assertEquals(0, shadowOf(manager).allNotifications.size)
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
        assertSame(service, (service.onBind(Intent()) as KillNotificationsService.KillBinder).service)
    }

    @Test
    fun manifestDeclaresTheServiceUnderTheAppsPackage() {
        assertEquals(BuildConfig.APPLICATION_ID, context.packageName)
        // getServiceInfo throws NameNotFoundException for an undeclared component, which is what
        // fails this test.
        context.packageManager.getServiceInfo(ComponentName(context, KillNotificationsService::class.java), 0)
    }
}
