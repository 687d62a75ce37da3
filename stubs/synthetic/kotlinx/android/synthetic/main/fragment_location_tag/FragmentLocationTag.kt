/*
 * Build glue (stubs/): stands in for what the removed Kotlin Android Extensions compiler plugin
 * generated for the layout fragment_location_tag: one property per view id the code reads, on an
 * Activity, a Fragment (its view) and a View, finding the view by its id.
 */
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_location_tag

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R

/**
 * Views are not cached between reads, and an absent view throws here rather than coming back null
 * as it did from the plugin.
 */
val Activity.noResultsFoundTextView: TextView get() = findViewById<TextView>(R.id.noResultsFoundTextView)!!
val Fragment.noResultsFoundTextView: TextView get() = requireView().findViewById<TextView>(R.id.noResultsFoundTextView)!!
val View.noResultsFoundTextView: TextView get() = findViewById<TextView>(R.id.noResultsFoundTextView)!!

val Activity.rv_search_location: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_search_location)!!
val Fragment.rv_search_location: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_search_location)!!
val View.rv_search_location: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_search_location)!!
