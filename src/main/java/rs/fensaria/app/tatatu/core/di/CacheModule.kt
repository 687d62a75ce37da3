/*
 * Gives the two media caches and the receiver one instance each; a cache's downloading set and
 * trim lock belong to the instance, so each cache type must stay a single.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.DownloadReceiver
import rs.fensaria.app.tatatu.core.cache.PicturesCache

/**
 * Each single is created once per Koin container and shared app-wide; androidContext() fails
 * unless startKoin registered a context.
 */
val cacheModule = module {
    single { AudioVideoCache(androidContext()) } // audio and video caching
    single { PicturesCache(androidContext()) } // pictures caching
    single { DownloadReceiver() }
}
