/*
 * Build glue (stubs/): stands in for what the removed Kotlin Android Extensions compiler plugin
 * generated for the layout common_location_search_box: one property per view id the code reads, on an
 * Activity, a Fragment (its view) and a View, finding the view by its id.
 */
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.common_location_search_box

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import android.widget.EditText
import android.widget.ImageView
import rs.fensaria.app.tatatu.R

/**
 * On a Fragment, a read throws through requireView when the fragment has no view, where the
 * plugin's lookup gave null; nothing is cached.
 */
val Activity.clearSearchIconImageView: ImageView get() = findViewById<ImageView>(R.id.clearSearchIconImageView)!!
val Fragment.clearSearchIconImageView: ImageView get() = requireView().findViewById<ImageView>(R.id.clearSearchIconImageView)!!
val View.clearSearchIconImageView: ImageView get() = findViewById<ImageView>(R.id.clearSearchIconImageView)!!

val Activity.searchLabelEditText: EditText get() = findViewById<EditText>(R.id.searchLabelEditText)!!
val Fragment.searchLabelEditText: EditText get() = requireView().findViewById<EditText>(R.id.searchLabelEditText)!!
val View.searchLabelEditText: EditText get() = findViewById<EditText>(R.id.searchLabelEditText)!!
