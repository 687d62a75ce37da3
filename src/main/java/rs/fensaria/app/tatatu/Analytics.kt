package rs.fensaria.app.tatatu

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics, where screens log what users do (e.g. "click_bid_now"); set by TTUApp. */
lateinit var firebaseAnalytics: FirebaseAnalytics
