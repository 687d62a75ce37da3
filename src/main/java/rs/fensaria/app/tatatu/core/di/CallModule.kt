/*
 * Declares the call screen's ViewModel, built with the Application rather than an activity
 * context.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel

/**
 * Each viewModel definition gives every owner its own instance, kept across configuration changes.
 */
val callModule = module {
    viewModel { CallViewModel(androidApplication()) }
}
