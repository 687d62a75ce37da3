package rs.fensaria.app.tatatu.core.util

import android.content.Context

/**
 * Gives code without a screen of its own (view models, repositories) the app's resources; one
 * instance for the app (Koin appModule).
 */
class ResourcesHelper(val context: Context)
