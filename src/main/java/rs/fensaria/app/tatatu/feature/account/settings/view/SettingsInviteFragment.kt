/*
 * Shows three invite options (SMS, email and a generic share) in a RecyclerView. When one is
 * tapped, it builds a message from a string resource plus the first invitation link held by the
 * shared InviteFriendsViewModel, and passes it to another app through an Intent. onActivityCreated
 * runs init, which calls getInvitationLink, reads the user id argument, fills the option list,
 * wires the toolbar and then attaches the adapter. Taps are dispatched by comparing the tapped
 * row's label with the same string resources used to build the list, so those labels serve as
 * keys.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.feature.commonView.webView.WebViewModel
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.InviteFriendsViewModel
import rs.fensaria.app.tatatu.model.SettingsList

class SettingsInviteFragment : BaseFragment() {

    companion object {
        val logTag: String = SettingsInviteFragment::class.java.simpleName

        /**
         * The user id is stored under the "USER_ID" key, which init reads back from the arguments.
         */
        fun newInstance(userId: String): SettingsInviteFragment =
            SettingsInviteFragment().apply {
                val args = Bundle()
                args.putString("USER_ID", userId)
                arguments = args
            }
    }

    override fun bindLayout() {

    }

    override fun configureLayout(view: View) {}

    private var mAdapter: SettingViewModelAdapter? = null
    private val webViewModel by sharedViewModel<WebViewModel>()
    private val mInviteFriendsViewModel by sharedViewModel<InviteFriendsViewModel>()
    /**
     * Backs the adapter, and click positions index straight into it, so row 0 is SMS, row 1 is
     * email and row 2 is share, in the order initPrePareList builds them.
     */
    private val mArrayList = arrayListOf<SettingsList>()
    private var mUserId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite, container, false)
    }

    /**
     * init is called here rather than in onCreateView because it looks up child views through
     * view, which is only set once onCreateView has returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        init()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun init() {
        mInviteFriendsViewModel.getInvitationLink()
        arguments?.let {
            // If the key is absent, the default "" is used, so mUserId keeps its empty initial
            // value.
            val userId = it.getString("USER_ID","")
            mUserId = userId
        }
        // Clearing first keeps the list at exactly three entries if init runs again on the same
        // instance.
        mArrayList.clear()
        mArrayList.addAll(initPrePareList(context!!))
        view?.findViewById<AppCompatTextView>(R.id.txt_tb_title)!!.text =
                resources.getString(R.string.tb_invite)
        view?.findViewById<AppCompatImageView>(R.id.img_tb_back)!!.setOnClickListener {
            activity?.onBackPressed()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_settings)!!.layoutManager = LinearLayoutManager(context!!)
        mAdapter = SettingViewModelAdapter(context!!, mArrayList,object :
            SettingViewModelAdapter.ItemClickListener {
            override fun itemClick(position: Int) {

                // Matching is on the displayed label, so a row whose name equals none of the three
                // strings does nothing.
                when(mArrayList[position].mSettingName) {

                    resources.getString(R.string.invite_friends_sms) -> {
                        // Each branch reads element 0 of the link list's current value, so a tap
                        // expects at least one link to be present by then.
                        val sms =
                            "${resources.getString(R.string.invite_body)} ${mInviteFriendsViewModel.mInvitationLink.value!![0].invitationLink}"
                        // An smsto: URI with no number opens the messaging app without a
                        // recipient, and the text travels in the "sms_body" extra.
                        val intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse( "smsto:")
                        ).apply {
                            putExtra("sms_body", sms)
                        }
                        // If no installed app handles SENDTO, this shows the generic error instead
                        // of starting the Intent.
                        if (intent.resolveActivity(activity!!.packageManager) != null) {
                            startActivity(intent)
                        }
                        else {
                            showError(getString(R.string.error_generic))
                        }
                    }

                    resources.getString(R.string.invite_friends_email) -> {
                        val email =
                            "${resources.getString(R.string.invite_body)} ${mInviteFriendsViewModel.mInvitationLink.value!![0].invitationLink}"

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // Only the body goes through Uri.encode, so spaces or ampersands in
                            // the invitation text cannot break the query string, while the subject
                            // is appended as it is.
                            data = Uri.parse("mailto:?subject=" + resources.getString(R.string.invite_subject) + "&body=" + Uri.encode(email))
                        }
                        startActivity(intent)
                    }
                    resources.getString(R.string.invite_friends_via) -> {
                        val via =
                            "${resources.getString(R.string.invite_body)} ${mInviteFriendsViewModel.mInvitationLink.value!![0].invitationLink}"

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, via)
                            type = "text/plain"
                        }
                        // A null title gives the system chooser its default heading and lists
                        // every app that accepts text/plain.
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                    }
                }
            }
        })

        view?.findViewById<RecyclerView>(R.id.rv_settings)!!.adapter = mAdapter
        // The adapter has just been attached, so this makes it draw the three rows already in
        // mArrayList.
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the list of invite options
     *
     * @param context The Context used to load strings and icons
     * @return ArrayList<SettingsList>
     */
    private fun initPrePareList(context: Context): ArrayList<SettingsList> {
        val settingsList = arrayListOf<SettingsList>()

        val settingsNameList = arrayListOf(
            context.resources.getString(R.string.invite_friends_sms),
            context.resources.getString(R.string.invite_friends_email),
            context.resources.getString(R.string.invite_friends_via)
        )
        val settingsIconList = arrayListOf(
            ContextCompat.getDrawable(context, R.drawable.ic_invite_sms),
            ContextCompat.getDrawable(context, R.drawable.ic_invite_email),
            ContextCompat.getDrawable(context, R.drawable.ic_invite_via)
        )
        settingsList.clear()
        // Names and icons are paired by index, so both lists must stay the same length and order.
        // For example, i = 1 pairs the email label with ic_invite_email.
        for (i in settingsNameList.indices) {
            settingsList.add(
                SettingsList(
                    mImage = settingsIconList[i],
                    mSettingName = settingsNameList[i]
                )
            )
        }
        return settingsList
    }

}
