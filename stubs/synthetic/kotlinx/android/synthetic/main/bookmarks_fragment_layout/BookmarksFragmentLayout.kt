/*
 * Build glue (stubs/): stands in for what the removed Kotlin Android Extensions compiler plugin
 * generated for the layout bookmarks_fragment_layout: one property per view id the code reads, on
 * an Activity, a Fragment (its view) and a View, finding the view by its id.
 */
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.bookmarks_fragment_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R

/**
 * Each read runs findViewById again with no cache, and throws on a missing view where the plugin's
 * code gave null.
 */
val Activity.ivTbBack: ImageView get() = findViewById<ImageView>(R.id.ivTbBack)!!
val Fragment.ivTbBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivTbBack)!!
val View.ivTbBack: ImageView get() = findViewById<ImageView>(R.id.ivTbBack)!!

val Activity.rvBookmarks: RecyclerView get() = findViewById<RecyclerView>(R.id.rvBookmarks)!!
val Fragment.rvBookmarks: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvBookmarks)!!
val View.rvBookmarks: RecyclerView get() = findViewById<RecyclerView>(R.id.rvBookmarks)!!
