package rs.fensaria.app.tatatu

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import rs.fensaria.app.tatatu.core.di.appVersionModule

class TTUApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TTUApp)
            modules(appVersionModule)
        }
    }
}
