package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.content.Context

/**
 * Made by a list for each of its rows that plays video, with the list's [context].
 */
class VideoViewHolderManager(val context: Context)
