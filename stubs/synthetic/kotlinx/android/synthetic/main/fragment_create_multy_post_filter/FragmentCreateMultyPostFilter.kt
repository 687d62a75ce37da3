/*
 * Build glue (stubs/): stands in for what the removed Kotlin Android Extensions compiler plugin
 * generated for the layout fragment_create_multy_post_filter: one property per view id the code reads, on an
 * Activity, a Fragment (its view) and a View, finding the view by its id.
 */
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_create_multy_post_filter

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import rs.fensaria.app.tatatu.R

/**
 * Unlike the plugin's code, nothing is cached here, so each read calls findViewById again. A
 * missing id throws a NullPointerException at the read. On a Fragment, requireView throws before
 * its view exists or after it is destroyed, where the plugin returned null.
 */
val Activity.backArrowMP: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.backArrowMP)!!
val Fragment.backArrowMP: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.backArrowMP)!!
val View.backArrowMP: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.backArrowMP)!!

val Activity.txt_tb_next: TextView get() = findViewById<TextView>(R.id.txt_tb_next)!!
val Fragment.txt_tb_next: TextView get() = requireView().findViewById<TextView>(R.id.txt_tb_next)!!
val View.txt_tb_next: TextView get() = findViewById<TextView>(R.id.txt_tb_next)!!

val Activity.rvPostPreview: RecyclerView get() = findViewById<RecyclerView>(R.id.rvPostPreview)!!
val Fragment.rvPostPreview: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvPostPreview)!!
val View.rvPostPreview: RecyclerView get() = findViewById<RecyclerView>(R.id.rvPostPreview)!!

val Activity.dotsIndicator: ScrollingPagerIndicator get() = findViewById<ScrollingPagerIndicator>(R.id.dotsIndicator)!!
val Fragment.dotsIndicator: ScrollingPagerIndicator get() = requireView().findViewById<ScrollingPagerIndicator>(R.id.dotsIndicator)!!
val View.dotsIndicator: ScrollingPagerIndicator get() = findViewById<ScrollingPagerIndicator>(R.id.dotsIndicator)!!

val Activity.rvPostFilters: RecyclerView get() = findViewById<RecyclerView>(R.id.rvPostFilters)!!
val Fragment.rvPostFilters: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvPostFilters)!!
val View.rvPostFilters: RecyclerView get() = findViewById<RecyclerView>(R.id.rvPostFilters)!!
