/*
 * Counts started activities through application lifecycle callbacks, registered when the manager
 * is constructed. This lets isAppInForeground be read at any time without querying the system.
 * Only start and stop change the count; the interface requires the other callbacks, and they do
 * nothing.
 */
package rs.fensaria.app.tatatu.core.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows whether the app is in the foreground: it is while at least one of its activities is
 * started. One instance for the app (Koin appModule); it counts from its creation on.
 */
class ForegroundManager(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onStart and onStop. The guard in onActivityStopped keeps it from going
     * negative.
     */
    private var startedActivities = 0

    val isAppInForeground: Boolean
        get() = startedActivities > 0

    init {
        // The manager stays registered for the application's lifetime; nothing here unregisters
        // it.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // an activity started before this manager existed may stop without having been counted
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
