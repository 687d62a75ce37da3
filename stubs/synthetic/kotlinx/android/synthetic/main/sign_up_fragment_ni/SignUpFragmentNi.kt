/*
 * Build glue (stubs/): stands in for what the removed Kotlin Android Extensions compiler plugin
 * generated for the layout sign_up_fragment_ni: one property per view id the code reads, on an
 * Activity, a Fragment (its view) and a View, finding the view by its id.
 */
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.sign_up_fragment_ni

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import rs.fensaria.app.tatatu.R

/**
 * Each read searches the view tree again, since the plugin's view cache is not kept. An id the
 * layout lacks throws at once. A Fragment without a view throws from requireView instead of
 * yielding null.
 */
val Activity.btn_sign_up: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btn_sign_up)!!
val Fragment.btn_sign_up: AppCompatButton get() = requireView().findViewById<AppCompatButton>(R.id.btn_sign_up)!!
val View.btn_sign_up: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btn_sign_up)!!

val Activity.txl_sign_up_full_name: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_full_name)!!
val Fragment.txl_sign_up_full_name: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.txl_sign_up_full_name)!!
val View.txl_sign_up_full_name: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_full_name)!!

val Activity.txl_sign_up_email: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_email)!!
val Fragment.txl_sign_up_email: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.txl_sign_up_email)!!
val View.txl_sign_up_email: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_email)!!

val Activity.txl_sign_up_password: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_password)!!
val Fragment.txl_sign_up_password: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.txl_sign_up_password)!!
val View.txl_sign_up_password: TextInputLayout get() = findViewById<TextInputLayout>(R.id.txl_sign_up_password)!!
