package rs.fensaria.app.tatatu.connection

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/** A new id for each operation sent to the server; its answer carries the same id back. */
fun getNewIdOperation(): String = UUID.randomUUID().toString()

/** The device's id, sent with the requests that the server ties to a device. */
@SuppressLint("HardwareIds")
fun getSecureID(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
