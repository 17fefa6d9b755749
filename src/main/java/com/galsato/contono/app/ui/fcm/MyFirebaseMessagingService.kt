/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores refreshed
 * push tokens. onMessageReceived posts a notification on the "default" channel, creating that
 * channel first on Android O and later, with a tap intent to the alerts screen supplied by the
 * Koin-resolved navigator. onNewToken hands the token to the preferences interactor on the io
 * scheduler and keeps the subscription in disposables until onDestroy disposes it. Both
 * dependencies are resolved from Koin on first use.
 */
package com.galsato.contono.app.ui.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.cast.AppNavigator
import app.domain.usecase.PreferencesInteractor
import com.galsato.contono.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random
import org.koin.android.ext.android.getKoin

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * Holds token-saving subscriptions; once onDestroy disposes it, any subscription added later
     * is disposed immediately by CompositeDisposable.
     */
    var disposables = CompositeDisposable()


    private val intentProvider: AppNavigator by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppNavigator>() }
    private val pushRepository: PreferencesInteractor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PreferencesInteractor>() }

    private fun createNotificationChannel(context: Context): String {

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id, so the same id is returned without creating anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "default"
        }

        val name = context.getString(R.string.app_name)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel("default", name, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.setShowBadge(false)

        // Register channel with system
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs for every message; registering an existing channel id again keeps the settings the
        // user changed for it.
        notificationManager.createNotificationChannel(mChannel)

        return "default"
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val remoteNotif = remoteMessage.notification


        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the latest alertsIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            intentProvider.alertsIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder =
            NotificationCompat.Builder(this, createNotificationChannel(this@MyFirebaseMessagingService))
        builder.setSmallIcon(R.drawable.icn_notification)
            .setColor(
                resources.getColor(R.color.color0, null)
            )
            .setContentTitle(remoteNotif?.title ?: "")
            .setContentText(remoteNotif?.body ?: "")
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id makes each message post a separate notification instead of replacing the
        // previous one.
        val mId = Random().nextInt()

        notificationManager.notify(mId, builder.build())


    }


    companion object {


    }

    override fun onNewToken(pushToken: String) {
        super.onNewToken(pushToken)


        disposables.add(
            pushRepository.savePushToken(pushToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

        )
    }

}
