/*
 * Maps layout resource ids and view tags to binding objects for the data binding runtime. A static
 * SparseIntArray turns each R.layout value into a dense internal id from 1 to 204. getDataBinder
 * splits that id into blocks of fifty to pick one of five private switch methods; each checks the
 * root view's tag string and either constructs the matching binding class or throws. Two lazily
 * initialized nested holders cover the reverse direction: a tag-string-to-layout map behind
 * getLayoutId and an int-to-name table behind convertBrIdToString. The tables are filled once in
 * static initializers and only read after that, so the constant, its case and its tag entry must
 * change together.
 */
package rs.fensaria.app.tatatu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rs.fensaria.app.tatatu.databinding.AboutWalletBottomSheetFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityAccountBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityChatBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityChatRoomBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityInsigthsBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityMainBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityMultimediaBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityPurchaseHistoryBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivitySearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivitySuggestedBindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivitySuggestedV2BindingImpl;
import rs.fensaria.app.tatatu.databinding.ActivityVideoPlayerBindingImpl;
import rs.fensaria.app.tatatu.databinding.AllAuctionTabFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.AllAuctionsTabItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionBidItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionBidScreenItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionHistoryItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuctionSuccessBidFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.AuthorizationInitialFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBindingImpl;
import rs.fensaria.app.tatatu.databinding.BigNotificationViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.BlockAccountViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.BottomSheetPictureOrVideoBindingImpl;
import rs.fensaria.app.tatatu.databinding.CallViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.ChatBottomInfoBindingImpl;
import rs.fensaria.app.tatatu.databinding.ChatCommonSearchBoxBindingImpl;
import rs.fensaria.app.tatatu.databinding.ChatMessageReplyInfoBindingImpl;
import rs.fensaria.app.tatatu.databinding.ChatMessagesBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.ChatNewMessageBindingImpl;
import rs.fensaria.app.tatatu.databinding.CheckoutAuctionFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.CheckoutShippingFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.CheckoutShippingFragmentNdBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonBidderRoundAvatarBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonExpandableBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonHeaderWfiBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2BindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2MatchParentBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2SmallBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2SmallRvItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonItemPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonItemPostNewBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonLocationSearchBoxBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameUpdatedBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonSearchBoxBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonSingleActionBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.CommonToolbarLocationBindingImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostDisplayModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostImagePreviewViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostImageViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostVideoDurationBindingImpl;
import rs.fensaria.app.tatatu.databinding.CreatePostVideoDurationPreviewBindingImpl;
import rs.fensaria.app.tatatu.databinding.EarningsDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.EarningsPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.EarningsPostV2BindingImpl;
import rs.fensaria.app.tatatu.databinding.EditChatRoomBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.EditPostImageViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.EditPostVideoViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.EndedAuctionFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.EndedAuctionItemListNdBindingImpl;
import rs.fensaria.app.tatatu.databinding.EquivalentViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.FollowListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.FollowRequestListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.FollowRequestsActionBindingImpl;
import rs.fensaria.app.tatatu.databinding.ForgotViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemBidsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemDetailsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatCallCreationBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatNewGroupBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomMembersBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomSettingsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentChatUserSearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentCinemaBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentCinemaSearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentCommonListBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentFollowBaseBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentFollowTabsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentHashtagPostsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentInsightBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentInsightDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentLiveAuctionBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentMainHomeBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentMainHomeV2BindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentMentionsSearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentMultimediaDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentMultimediaPlaylistBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentNoFriendsBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentPostDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentPostInsightBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentPostLikesBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentPostsTimelineBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentProfileBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentProfileGridBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentProfileMomentListBindingImpl;
import rs.fensaria.app.tatatu.databinding.FragmentSearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.FriendsListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeAdBannerBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeItemStreamingBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeItemSuggestedBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeItemSuggestedWithPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeSectionCategoriesBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeSectionSocialBindingImpl;
import rs.fensaria.app.tatatu.databinding.HomeSectionStreamingBindingImpl;
import rs.fensaria.app.tatatu.databinding.ImageSingleActionBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.IncludeCallActionsButtonsBindingImpl;
import rs.fensaria.app.tatatu.databinding.IncludeCallsIncomingButtonsBindingImpl;
import rs.fensaria.app.tatatu.databinding.IncludeCallsTextImageBindingImpl;
import rs.fensaria.app.tatatu.databinding.InsightEarningsDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.InsightGraphDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.InsightItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.InsightPostItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.InterestsActivityBindingImpl;
import rs.fensaria.app.tatatu.databinding.InterestsFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.InviteContactViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.InviteLabelBindingImpl;
import rs.fensaria.app.tatatu.databinding.InviteListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemAddVideoTagHeaderBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemChatCallCreationBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemChatNewGroupUserBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemChatNewGroupUserSearchBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemChatRoomBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemChatRoomEditBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemFilterPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemMultimediaVideoBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemPeopleTagBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemSettingsLogOutBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemUserResultBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemUserResultHorizontalBindingImpl;
import rs.fensaria.app.tatatu.databinding.ItemUserResultLinearBindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionBidListFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionBidListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItem2V2BindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItem3V2BindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItemV2BindingImpl;
import rs.fensaria.app.tatatu.databinding.LiveAuctionPopupDialogBindingImpl;
import rs.fensaria.app.tatatu.databinding.LoaderBindingImpl;
import rs.fensaria.app.tatatu.databinding.LocationTagModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.LocationTagViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.LoginFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.LoginViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.ManageAccActivityBindingImpl;
import rs.fensaria.app.tatatu.databinding.MyPostDetailBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.MyProfileInsightsBindingImpl;
import rs.fensaria.app.tatatu.databinding.NewsPostDetailBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.NextButtonAuctionsHeaderBindingImpl;
import rs.fensaria.app.tatatu.databinding.NotificationMainViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.NotificationSimpleViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.NotificationViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.PeopleTagChildBindingImpl;
import rs.fensaria.app.tatatu.databinding.PeopleTagListBindingImpl;
import rs.fensaria.app.tatatu.databinding.PlaceholderPreviewViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostBottomSheetMessageBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostBottomSheetReasonsBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostBottomSheetThankYouBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostCommentInnerItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostCommentItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostDetailBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostDetailBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostDetailShareBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostHashtagGridItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostLocationFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostMediaItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostNewCommentBindingImpl;
import rs.fensaria.app.tatatu.databinding.PostTimelineItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileActionBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileFollowBottomSheetBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileGridItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileGridItemNewPostBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileMomentItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.ProfileNewMomentItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.RoundAvatarWithUsernameVerifiedBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingEditProfileViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsBlockAccountViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsColorPrivacyViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsCompleteYourProfileViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsNotificationsViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountVerifyNowViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SettingsViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.SignUpAddUserBindingImpl;
import rs.fensaria.app.tatatu.databinding.SignUpAddUsernameFragmentBindingNIImpl;
import rs.fensaria.app.tatatu.databinding.SignUpBindingImpl;
import rs.fensaria.app.tatatu.databinding.SignUpFragmentBindingNIImpl;
import rs.fensaria.app.tatatu.databinding.SingleAuctionItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.SingleUpcomingAuctionFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.SuggestedItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.SuggestedUserLayoutBindingImpl;
import rs.fensaria.app.tatatu.databinding.TabAuctionListFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.TabAuctionLiveListItemBindingImpl;
import rs.fensaria.app.tatatu.databinding.UpcomingAuctionFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.UpcomingAuctionItemListNdBindingImpl;
import rs.fensaria.app.tatatu.databinding.WalletDonationFragmentBindingImpl;
import rs.fensaria.app.tatatu.databinding.WalletViewModelBindingImpl;
import rs.fensaria.app.tatatu.databinding.WalletViewModelBindingV26Impl;

/**
 * Each LAYOUT_ constant below is the internal id of one layout. The values are contiguous from 1
 * to 204, and each id must have its case in the switch method that (id - 1) / 50 selects. If an id
 * has no case there, getDataBinder reaches a switch without a matching label and returns null
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold. getDataBinder reads 0 as "not a layout of this mapper", so no constant may take that
   * value.
   */
  private static final int LAYOUT_ABOUTWALLETBOTTOMSHEETFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCHATROOM = 4;

  private static final int LAYOUT_ACTIVITYINSIGTHS = 5;

  private static final int LAYOUT_ACTIVITYINTEREST = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMULTIMEDIA = 8;

  private static final int LAYOUT_ACTIVITYPOST = 9;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSUGGESTED = 12;

  private static final int LAYOUT_ACTIVITYSUGGESTEDV2 = 13;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 14;

  private static final int LAYOUT_ALLAUCTIONTABFRAGMENT = 15;

  private static final int LAYOUT_ALLAUCTIONSTABITEM = 16;

  private static final int LAYOUT_AUCTIONBIDITEM = 17;

  private static final int LAYOUT_AUCTIONBIDSCREENITEM = 18;

  private static final int LAYOUT_AUCTIONHISTORYITEM = 19;

  private static final int LAYOUT_AUCTIONSPONSORLAYOUT = 20;

  private static final int LAYOUT_AUCTIONSPONSORLAYOUTNEWDESIGN = 21;

  private static final int LAYOUT_AUCTIONSUCCESSBIDFRAGMENT = 22;

  private static final int LAYOUT_AUTHORIZATIONINITIALFRAGMENT = 23;

  private static final int LAYOUT_BIDAUCTIONLISTAVATARWITHUSERNAME = 24;

  private static final int LAYOUT_BOTTOMSHEETPICTUREORVIDEO = 25;

  private static final int LAYOUT_CHATBOTTOMINFO = 26;

  private static final int LAYOUT_CHATCOMMONSEARCHBOX = 27;

  private static final int LAYOUT_CHATMESSAGEREPLYINFO = 28;

  private static final int LAYOUT_CHATMESSAGESBOTTOMSHEET = 29;

  private static final int LAYOUT_CHATNEWMESSAGE = 30;

  private static final int LAYOUT_CHECKOUTAUCTIONFRAGMENT = 31;

  private static final int LAYOUT_CHECKOUTSHIPPINGFRAGMENT = 32;

  private static final int LAYOUT_CHECKOUTSHIPPINGFRAGMENTND = 33;

  private static final int LAYOUT_COMMONBALANCEDETAIL = 34;

  private static final int LAYOUT_COMMONBIDDERROUNDAVATAR = 35;

  private static final int LAYOUT_COMMONEXPANDABLE = 36;

  private static final int LAYOUT_COMMONHEADERWFI = 37;

  private static final int LAYOUT_COMMONHEADERWFIV2 = 38;

  private static final int LAYOUT_COMMONHEADERWFIV2MATCHPARENT = 39;

  private static final int LAYOUT_COMMONHEADERWFIV2SMALL = 40;

  private static final int LAYOUT_COMMONHEADERWFIV2SMALLRVITEM = 41;

  private static final int LAYOUT_COMMONITEMPOST = 42;

  private static final int LAYOUT_COMMONITEMPOSTNEW = 43;

  private static final int LAYOUT_COMMONLOCATIONSEARCHBOX = 44;

  private static final int LAYOUT_COMMONROUNDAVATARWITHUSERNAME = 45;

  private static final int LAYOUT_COMMONROUNDAVATARWITHUSERNAMEUPDATED = 46;

  private static final int LAYOUT_COMMONSEARCHBOX = 47;

  private static final int LAYOUT_COMMONSINGLEACTIONBOTTOMSHEET = 48;

  private static final int LAYOUT_COMMONTOOLBARLOCATION = 49;

  /**
   * Id 50 is the last id of the first block, since (50 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 handles it. Renumbering it to 51 would route it to block 1, and
   * its case would have to move with it.
   */
  private static final int LAYOUT_EARNINGSDETAIL = 50;

  /**
   * Id 51 opens the second block. (51 - 1) / 50 = 1 sends EARNINGSPOST and every id up to 100 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EARNINGSPOST = 51;

  private static final int LAYOUT_EARNINGSPOSTV2 = 52;

  private static final int LAYOUT_EDITCHATROOMBOTTOMSHEET = 53;

  private static final int LAYOUT_ENDEDAUCTIONFRAGMENT = 54;

  private static final int LAYOUT_ENDEDAUCTIONITEMLISTND = 55;

  private static final int LAYOUT_FOLLOWLISTITEM = 56;

  private static final int LAYOUT_FOLLOWREQUESTLISTITEM = 57;

  private static final int LAYOUT_FOLLOWREQUESTSACTION = 58;

  /**
   * Ids 59 to 62 are the four fragment_access_* layouts. The constant names follow the layout
   * files, while the binding classes those layouts build carry view-model style names; the case
   * bodies show which class belongs to which id.
   */
  private static final int LAYOUT_FRAGMENTACCESSFORGOT = 59;

  private static final int LAYOUT_FRAGMENTACCESSLOGIN = 60;

  private static final int LAYOUT_FRAGMENTACCESSSIGNUP = 61;

  private static final int LAYOUT_FRAGMENTACCESSSIGNUPADDUSERNAME = 62;

  private static final int LAYOUT_FRAGMENTAUCTIONSITEM = 63;

  private static final int LAYOUT_FRAGMENTAUCTIONSITEMBIDS = 64;

  private static final int LAYOUT_FRAGMENTAUCTIONSITEMDETAILS = 65;

  private static final int LAYOUT_FRAGMENTBLOCKACCOUNTLIST = 66;

  private static final int LAYOUT_FRAGMENTCALLS = 67;

  private static final int LAYOUT_FRAGMENTCHATCALLCREATION = 68;

  private static final int LAYOUT_FRAGMENTCHATNEWGROUP = 69;

  private static final int LAYOUT_FRAGMENTCHATROOMMEMBERS = 70;

  /**
   * ROOMS is declared above SETTINGS but holds 72 against SETTINGS' 71. Declaration order plays no
   * part in any lookup. What matters is that every value from 1 to 204 is used exactly once and
   * that internalGetViewDataBinding1 has a case for each of these two ids.
   */
  private static final int LAYOUT_FRAGMENTCHATROOMS = 72;

  private static final int LAYOUT_FRAGMENTCHATROOMSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTCHATUSERSEARCH = 73;

  private static final int LAYOUT_FRAGMENTCINEMA = 74;

  private static final int LAYOUT_FRAGMENTCINEMASEARCH = 75;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 76;

  private static final int LAYOUT_FRAGMENTCOMPLETEYOURPROFILE = 77;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 78;

  private static final int LAYOUT_FRAGMENTFOLLOWBASE = 79;

  private static final int LAYOUT_FRAGMENTFOLLOWTABS = 80;

  private static final int LAYOUT_FRAGMENTHASHTAGPOSTS = 81;

  private static final int LAYOUT_FRAGMENTINSIGHT = 82;

  private static final int LAYOUT_FRAGMENTINSIGHTDETAIL = 83;

  private static final int LAYOUT_FRAGMENTLIVEAUCTION = 84;

  private static final int LAYOUT_FRAGMENTLOCATIONTAG = 85;

  private static final int LAYOUT_FRAGMENTMAINHOME = 86;

  private static final int LAYOUT_FRAGMENTMAINHOMEV2 = 87;

  private static final int LAYOUT_FRAGMENTMENTIONSSEARCH = 88;

  private static final int LAYOUT_FRAGMENTMULTIMEDIADETAIL = 89;

  private static final int LAYOUT_FRAGMENTMULTIMEDIAPLAYLIST = 90;

  private static final int LAYOUT_FRAGMENTNOFRIENDS = 91;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 92;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 93;

  private static final int LAYOUT_FRAGMENTPEOPLETAGLIST = 94;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 95;

  private static final int LAYOUT_FRAGMENTPOSTINSIGHT = 96;

  private static final int LAYOUT_FRAGMENTPOSTLIKES = 97;

  private static final int LAYOUT_FRAGMENTPOSTSTIMELINE = 98;

  private static final int LAYOUT_FRAGMENTPROFILE = 99;

  /**
   * Id 100 closes the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 100;

  /**
   * Id 101 opens the third block. (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPROFILEGRID = 101;

  private static final int LAYOUT_FRAGMENTPROFILEMOMENTLIST = 102;

  private static final int LAYOUT_FRAGMENTSEARCH = 103;

  private static final int LAYOUT_FRAGMENTSETTINGSTHEMEPRIVACY = 104;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNT = 105;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOW = 106;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOWEMAILSENT = 107;

  /**
   * A single internal id stands for fragment_wallet, even though two tag variants of that layout
   * are accepted. The variant is told apart later by comparing the tag string, not by a separate
   * id.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 108;

  private static final int LAYOUT_FRIENDSLISTITEM = 109;

  private static final int LAYOUT_HOMEADBANNER = 110;

  private static final int LAYOUT_HOMEITEMSTREAMING = 111;

  private static final int LAYOUT_HOMEITEMSUGGESTED = 112;

  private static final int LAYOUT_HOMEITEMSUGGESTEDWITHPOST = 113;

  private static final int LAYOUT_HOMESECTIONCATEGORIES = 114;

  private static final int LAYOUT_HOMESECTIONSOCIAL = 115;

  private static final int LAYOUT_HOMESECTIONSTREAMING = 116;

  private static final int LAYOUT_IMAGESINGLEACTIONBOTTOMSHEET = 117;

  private static final int LAYOUT_INCLUDECALLACTIONSBUTTONS = 118;

  private static final int LAYOUT_INCLUDECALLSINCOMINGBUTTONS = 119;

  private static final int LAYOUT_INCLUDECALLSTEXTIMAGE = 120;

  private static final int LAYOUT_INSIGHTEARNINGSDETAIL = 121;

  private static final int LAYOUT_INSIGHTGRAPHDETAIL = 122;

  private static final int LAYOUT_INSIGHTITEM = 123;

  private static final int LAYOUT_INSIGHTPOSTITEM = 124;

  private static final int LAYOUT_INTERESTSAUTHORIZATIONFRAGMENT = 125;

  private static final int LAYOUT_INVITELABEL = 126;

  private static final int LAYOUT_INVITELISTITEM = 127;

  private static final int LAYOUT_ITEMADDVIDEOTAG = 128;

  private static final int LAYOUT_ITEMADDVIDEOTAGHEADER = 129;

  private static final int LAYOUT_ITEMBLOCKUSER = 130;

  private static final int LAYOUT_ITEMCHATCALLCREATION = 131;

  private static final int LAYOUT_ITEMCHATNEWGROUPUSER = 132;

  private static final int LAYOUT_ITEMCHATNEWGROUPUSERSEARCH = 133;

  private static final int LAYOUT_ITEMCHATROOM = 134;

  private static final int LAYOUT_ITEMCHATROOMEDIT = 135;

  private static final int LAYOUT_ITEMCOMMONSELECTION = 136;

  private static final int LAYOUT_ITEMCONTACT = 137;

  private static final int LAYOUT_ITEMCREATEPOST = 138;

  private static final int LAYOUT_ITEMCREATEPOSTDISPLAY = 139;

  private static final int LAYOUT_ITEMCREATEPOSTPREVIEW = 140;

  private static final int LAYOUT_ITEMCREATEVIDEOPOST = 141;

  private static final int LAYOUT_ITEMCREATEVIDEOPOSTPREVIEW = 142;

  private static final int LAYOUT_ITEMEDITPOST = 143;

  private static final int LAYOUT_ITEMEDITVIDEOPOST = 144;

  private static final int LAYOUT_ITEMFILTERPOST = 145;

  private static final int LAYOUT_ITEMLOCATIONTAG = 146;

  private static final int LAYOUT_ITEMMULTIMEDIAVIDEO = 147;

  private static final int LAYOUT_ITEMNOTIFICATION = 148;

  private static final int LAYOUT_ITEMNOTIFICATIONBIG = 149;

  /**
   * Id 150 is the last id of block 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONSIMPLE = 150;

  /**
   * Id 151 starts block 3, since (151 - 1) / 50 = 3. That block runs through id 200.
   */
  private static final int LAYOUT_ITEMPEOPLETAG = 151;

  private static final int LAYOUT_ITEMSETTINGS = 152;

  private static final int LAYOUT_ITEMSETTINGSLOGOUT = 153;

  private static final int LAYOUT_ITEMUSERRESULT = 154;

  private static final int LAYOUT_ITEMUSERRESULTHORIZONTAL = 155;

  private static final int LAYOUT_ITEMUSERRESULTLINEAR = 156;

  private static final int LAYOUT_LIVEAUCTIONBIDLISTFRAGMENT = 157;

  private static final int LAYOUT_LIVEAUCTIONBIDLISTITEM = 158;

  private static final int LAYOUT_LIVEAUCTIONHOMEITEM = 159;

  private static final int LAYOUT_LIVEAUCTIONHOMEITEM2V2 = 160;

  private static final int LAYOUT_LIVEAUCTIONHOMEITEM3V2 = 161;

  private static final int LAYOUT_LIVEAUCTIONHOMEITEMV2 = 162;

  private static final int LAYOUT_LIVEAUCTIONPOPUPDIALOG = 163;

  private static final int LAYOUT_LOADER = 164;

  /**
   * login_fragment_ni is a different layout from fragment_access_login (id 60). Each has its own
   * id, its own tag and its own binding class, so changing one table entry never redirects one
   * screen to the other.
   */
  private static final int LAYOUT_LOGINFRAGMENTNI = 165;

  private static final int LAYOUT_MANAGEACCACTIVITY = 166;

  private static final int LAYOUT_MYPOSTDETAILBOTTOMSHEET = 167;

  private static final int LAYOUT_MYPROFILEINSIGHTS = 168;

  private static final int LAYOUT_NEWSPOSTDETAILBOTTOMSHEET = 169;

  private static final int LAYOUT_NEXTBUTTONAUCTIONSHEADER = 170;

  private static final int LAYOUT_PLACEHOLDERADAPTERVIEW = 171;

  private static final int LAYOUT_POSTBOTTOMSHEET = 172;

  private static final int LAYOUT_POSTBOTTOMSHEETMESSAGE = 173;

  private static final int LAYOUT_POSTBOTTOMSHEETREASONS = 174;

  private static final int LAYOUT_POSTBOTTOMSHEETTHANKYOU = 175;

  private static final int LAYOUT_POSTCOMMENTINNERITEM = 176;

  private static final int LAYOUT_POSTCOMMENTITEM = 177;

  private static final int LAYOUT_POSTDETAIL = 178;

  private static final int LAYOUT_POSTDETAILBOTTOMSHEET = 179;

  private static final int LAYOUT_POSTDETAILSHAREBOTTOMSHEET = 180;

  private static final int LAYOUT_POSTHASHTAGGRIDITEM = 181;

  private static final int LAYOUT_POSTLOCATIONFRAGMENT = 182;

  private static final int LAYOUT_POSTMEDIAITEM = 183;

  private static final int LAYOUT_POSTNEWCOMMENT = 184;

  private static final int LAYOUT_POSTTIMELINEITEM = 185;

  private static final int LAYOUT_PROFILEACTION = 186;

  private static final int LAYOUT_PROFILEBOTTOMSHEET = 187;

  private static final int LAYOUT_PROFILEFOLLOWBOTTOMSHEET = 188;

  private static final int LAYOUT_PROFILEGRIDITEM = 189;

  private static final int LAYOUT_PROFILEGRIDITEMNEWPOST = 190;

  private static final int LAYOUT_PROFILEMOMENTITEM = 191;

  private static final int LAYOUT_PROFILENEWMOMENTITEM = 192;

  private static final int LAYOUT_ROUNDAVATARWITHUSERNAMEVERIFIED = 193;

  private static final int LAYOUT_SIGNUPADDUSERNAME = 194;

  private static final int LAYOUT_SIGNUPFRAGMENTNI = 195;

  private static final int LAYOUT_SINGLEAUCTIONITEM = 196;

  private static final int LAYOUT_SINGLEUPCOMINGAUCTIONFRAGMENT = 197;

  private static final int LAYOUT_SUGGESTEDITEM = 198;

  private static final int LAYOUT_SUGGESTEDUSERLAYOUT = 199;

  /**
   * Id 200 is the last id of block 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TABAUCTIONLISTFRAGMENT = 200;

  /**
   * Id 201 starts block 4. (201 - 1) / 50 = 4 is the highest index the dispatch switch in
   * getDataBinder has a case for.
   */
  private static final int LAYOUT_TABAUCTIONLIVELISTITEM = 201;

  private static final int LAYOUT_UPCOMINGAUCTIONFRAGMENT = 202;

  private static final int LAYOUT_UPCOMINGAUCTIONITEMLISTND = 203;

  /**
   * 204 is the highest id. It matches the size hint of INTERNAL_LAYOUT_ID_LOOKUP and makes (204 -
   * 1) / 50 = 4 the top method index. An id of 251 or more would give index 5, for which the
   * dispatch switch has no case, so that layout would quietly get null.
   */
  private static final int LAYOUT_WALLETDONATIONFRAGMENT = 204;

  /**
   * Keys are R.layout values and values are the internal ids declared above. The capacity 204
   * equals the number of put calls in the static block. It is only a starting size, so registering
   * more layouts still works; the array just grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. A
    // second put with the same R.layout value would replace the first mapping, so each layout is
    // registered exactly once. A layout left out here gets null from getDataBinder even if a
    // switch holds a case for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_wallet_bottom_sheet_fragment, LAYOUT_ABOUTWALLETBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insigths, LAYOUT_ACTIVITYINSIGTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multimedia, LAYOUT_ACTIVITYMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested, LAYOUT_ACTIVITYSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_v2, LAYOUT_ACTIVITYSUGGESTEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_auction_tab_fragment, LAYOUT_ALLAUCTIONTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_auctions_tab_item, LAYOUT_ALLAUCTIONSTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_bid_item, LAYOUT_AUCTIONBIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_bid_screen_item, LAYOUT_AUCTIONBIDSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_history_item, LAYOUT_AUCTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_sponsor_layout, LAYOUT_AUCTIONSPONSORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_sponsor_layout_new_design, LAYOUT_AUCTIONSPONSORLAYOUTNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_success_bid_fragment, LAYOUT_AUCTIONSUCCESSBIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authorization_initial_fragment, LAYOUT_AUTHORIZATIONINITIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_auction_list_avatar_with_username, LAYOUT_BIDAUCTIONLISTAVATARWITHUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_picture_or_video, LAYOUT_BOTTOMSHEETPICTUREORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bottom_info, LAYOUT_CHATBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_common_search_box, LAYOUT_CHATCOMMONSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_reply_info, LAYOUT_CHATMESSAGEREPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_messages_bottom_sheet, LAYOUT_CHATMESSAGESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_new_message, LAYOUT_CHATNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_auction_fragment, LAYOUT_CHECKOUTAUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_shipping_fragment, LAYOUT_CHECKOUTSHIPPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_shipping_fragment_nd, LAYOUT_CHECKOUTSHIPPINGFRAGMENTND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_balance_detail, LAYOUT_COMMONBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bidder_round_avatar, LAYOUT_COMMONBIDDERROUNDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_expandable, LAYOUT_COMMONEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_wfi, LAYOUT_COMMONHEADERWFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_wfi_v2, LAYOUT_COMMONHEADERWFIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_wfi_v2_match_parent, LAYOUT_COMMONHEADERWFIV2MATCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_wfi_v2_small, LAYOUT_COMMONHEADERWFIV2SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_wfi_v2_small_rv_item, LAYOUT_COMMONHEADERWFIV2SMALLRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_post, LAYOUT_COMMONITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_post_new, LAYOUT_COMMONITEMPOSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_location_search_box, LAYOUT_COMMONLOCATIONSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_round_avatar_with_username, LAYOUT_COMMONROUNDAVATARWITHUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_round_avatar_with_username_updated, LAYOUT_COMMONROUNDAVATARWITHUSERNAMEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_box, LAYOUT_COMMONSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_action_bottom_sheet, LAYOUT_COMMONSINGLEACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_location, LAYOUT_COMMONTOOLBARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnings_detail, LAYOUT_EARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnings_post, LAYOUT_EARNINGSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnings_post_v2, LAYOUT_EARNINGSPOSTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_chat_room_bottom_sheet, LAYOUT_EDITCHATROOMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ended_auction_fragment, LAYOUT_ENDEDAUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ended_auction_item_list_nd, LAYOUT_ENDEDAUCTIONITEMLISTND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_list_item, LAYOUT_FOLLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_request_list_item, LAYOUT_FOLLOWREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_requests_action, LAYOUT_FOLLOWREQUESTSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_forgot, LAYOUT_FRAGMENTACCESSFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_login, LAYOUT_FRAGMENTACCESSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_sign_up, LAYOUT_FRAGMENTACCESSSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_sign_up_add_user_name, LAYOUT_FRAGMENTACCESSSIGNUPADDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctions_item, LAYOUT_FRAGMENTAUCTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctions_item_bids, LAYOUT_FRAGMENTAUCTIONSITEMBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctions_item_details, LAYOUT_FRAGMENTAUCTIONSITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_account_list, LAYOUT_FRAGMENTBLOCKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_call_creation, LAYOUT_FRAGMENTCHATCALLCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_new_group, LAYOUT_FRAGMENTCHATNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_members, LAYOUT_FRAGMENTCHATROOMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_settings, LAYOUT_FRAGMENTCHATROOMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_rooms, LAYOUT_FRAGMENTCHATROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_user_search, LAYOUT_FRAGMENTCHATUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema, LAYOUT_FRAGMENTCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_search, LAYOUT_FRAGMENTCINEMASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_your_profile, LAYOUT_FRAGMENTCOMPLETEYOURPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_base, LAYOUT_FRAGMENTFOLLOWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_tabs, LAYOUT_FRAGMENTFOLLOWTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hashtag_posts, LAYOUT_FRAGMENTHASHTAGPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight, LAYOUT_FRAGMENTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_detail, LAYOUT_FRAGMENTINSIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_auction, LAYOUT_FRAGMENTLIVEAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_tag, LAYOUT_FRAGMENTLOCATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_v2, LAYOUT_FRAGMENTMAINHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mentions_search, LAYOUT_FRAGMENTMENTIONSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multimedia_detail, LAYOUT_FRAGMENTMULTIMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multimedia_playlist, LAYOUT_FRAGMENTMULTIMEDIAPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_friends, LAYOUT_FRAGMENTNOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_tag_list, LAYOUT_FRAGMENTPEOPLETAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_insight, LAYOUT_FRAGMENTPOSTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_likes, LAYOUT_FRAGMENTPOSTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts_timeline, LAYOUT_FRAGMENTPOSTSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_grid, LAYOUT_FRAGMENTPROFILEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_moment_list, LAYOUT_FRAGMENTPROFILEMOMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_theme_privacy, LAYOUT_FRAGMENTSETTINGSTHEMEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_account, LAYOUT_FRAGMENTUPGRADEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_account_verify_now, LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_account_verify_now_email_sent, LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOWEMAILSENT);
    // fragment_wallet is registered only once here, although InnerLayoutIdLookup holds two tags
    // for it. This table is keyed by layout, not by tag, so both variants share id 108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_list_item, LAYOUT_FRIENDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ad_banner, LAYOUT_HOMEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_streaming, LAYOUT_HOMEITEMSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_suggested, LAYOUT_HOMEITEMSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_suggested_with_post, LAYOUT_HOMEITEMSUGGESTEDWITHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_categories, LAYOUT_HOMESECTIONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_social, LAYOUT_HOMESECTIONSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_streaming, LAYOUT_HOMESECTIONSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_single_action_bottom_sheet, LAYOUT_IMAGESINGLEACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_call_actions_buttons, LAYOUT_INCLUDECALLACTIONSBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calls_incoming_buttons, LAYOUT_INCLUDECALLSINCOMINGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calls_text_image, LAYOUT_INCLUDECALLSTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_earnings_detail, LAYOUT_INSIGHTEARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_graph_detail, LAYOUT_INSIGHTGRAPHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_item, LAYOUT_INSIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_post_item, LAYOUT_INSIGHTPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interests_authorization_fragment, LAYOUT_INTERESTSAUTHORIZATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_label, LAYOUT_INVITELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_item, LAYOUT_INVITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_video_tag, LAYOUT_ITEMADDVIDEOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_video_tag_header, LAYOUT_ITEMADDVIDEOTAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_call_creation, LAYOUT_ITEMCHATCALLCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_new_group_user, LAYOUT_ITEMCHATNEWGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_new_group_user_search, LAYOUT_ITEMCHATNEWGROUPUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room, LAYOUT_ITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_edit, LAYOUT_ITEMCHATROOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_selection, LAYOUT_ITEMCOMMONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post, LAYOUT_ITEMCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post_display, LAYOUT_ITEMCREATEPOSTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post_preview, LAYOUT_ITEMCREATEPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_video_post, LAYOUT_ITEMCREATEVIDEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_video_post_preview, LAYOUT_ITEMCREATEVIDEOPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_post, LAYOUT_ITEMEDITPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_video_post, LAYOUT_ITEMEDITVIDEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_post, LAYOUT_ITEMFILTERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_tag, LAYOUT_ITEMLOCATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multimedia_video, LAYOUT_ITEMMULTIMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_big, LAYOUT_ITEMNOTIFICATIONBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_simple, LAYOUT_ITEMNOTIFICATIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_tag, LAYOUT_ITEMPEOPLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_log_out, LAYOUT_ITEMSETTINGSLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_result, LAYOUT_ITEMUSERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_result_horizontal, LAYOUT_ITEMUSERRESULTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_result_linear, LAYOUT_ITEMUSERRESULTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_bid_list_fragment, LAYOUT_LIVEAUCTIONBIDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_bid_list_item, LAYOUT_LIVEAUCTIONBIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_home_item, LAYOUT_LIVEAUCTIONHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_home_item2_v2, LAYOUT_LIVEAUCTIONHOMEITEM2V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_home_item3_v2, LAYOUT_LIVEAUCTIONHOMEITEM3V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_home_item_v2, LAYOUT_LIVEAUCTIONHOMEITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_auction_popup_dialog, LAYOUT_LIVEAUCTIONPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader, LAYOUT_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_ni, LAYOUT_LOGINFRAGMENTNI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_acc_activity, LAYOUT_MANAGEACCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_post_detail_bottom_sheet, LAYOUT_MYPOSTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile_insights, LAYOUT_MYPROFILEINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_post_detail_bottom_sheet, LAYOUT_NEWSPOSTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_button_auctions_header, LAYOUT_NEXTBUTTONAUCTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_adapter_view, LAYOUT_PLACEHOLDERADAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_bottom_sheet, LAYOUT_POSTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_bottom_sheet_message, LAYOUT_POSTBOTTOMSHEETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_bottom_sheet_reasons, LAYOUT_POSTBOTTOMSHEETREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_bottom_sheet_thank_you, LAYOUT_POSTBOTTOMSHEETTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_comment_inner_item, LAYOUT_POSTCOMMENTINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_comment_item, LAYOUT_POSTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail, LAYOUT_POSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_bottom_sheet, LAYOUT_POSTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_share_bottom_sheet, LAYOUT_POSTDETAILSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_hashtag_grid_item, LAYOUT_POSTHASHTAGGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_location_fragment, LAYOUT_POSTLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_media_item, LAYOUT_POSTMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_new_comment, LAYOUT_POSTNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_timeline_item, LAYOUT_POSTTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_action, LAYOUT_PROFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_bottom_sheet, LAYOUT_PROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_follow_bottom_sheet, LAYOUT_PROFILEFOLLOWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_grid_item, LAYOUT_PROFILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_grid_item_new_post, LAYOUT_PROFILEGRIDITEMNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_moment_item, LAYOUT_PROFILEMOMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_new_moment_item, LAYOUT_PROFILENEWMOMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.round_avatar_with_username_verified, LAYOUT_ROUNDAVATARWITHUSERNAMEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_add_username, LAYOUT_SIGNUPADDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_fragment_ni, LAYOUT_SIGNUPFRAGMENTNI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_auction_item, LAYOUT_SINGLEAUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_upcoming_auction_fragment, LAYOUT_SINGLEUPCOMINGAUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_item, LAYOUT_SUGGESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_user_layout, LAYOUT_SUGGESTEDUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_auction_list_fragment, LAYOUT_TABAUCTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_auction_live_list_item, LAYOUT_TABAUCTIONLIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_auction_fragment, LAYOUT_UPCOMINGAUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_auction_item_list_nd, LAYOUT_UPCOMINGAUCTIONITEMLISTND);
    // Final registration, id 204. The array now holds all 204 layouts, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_donation_fragment, LAYOUT_WALLETDONATIONFRAGMENT);
  }

  /**
   * Returns the binding for a layout with a single root view. layoutId is turned into the internal
   * id, the view's tag is required, and the id picks a block method and then a case inside it. For
   * example, R.layout.fragment_wallet gives 108, and (108 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 runs and compares the tag against the two fragment_wallet strings.
   * component is only passed on to the binding constructor. The result is null for a layout this
   * mapper does not register. A missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layout id not registered in the static block, such as a
    // layout this mapper does not list. The test on the next line filters out that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go through the tag check. An unknown layout id skips it entirely and
    // ends at the final return null, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // view must not be null once the layout is registered, since getTag is called on it here.
      // The tag is read once and handed down, so the block methods never read the view again.
      final Object tag = view.getTag();
      // A registered layout with an untagged root view throws a plain RuntimeException here. The
      // wrong-tag path in the block methods throws IllegalArgumentException instead, so a caller
      // that catches only IllegalArgumentException will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1 and are split into groups of 50, one lookup method per group.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives (1 - 1) / 50 = 0, id 50 gives 0, id 51 gives 1, id 108 gives 2,
      // and id 204 gives 4. Ids run from 1 to 204, so every index that reaches this switch lies in
      // 0..4 and has a case.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50, from ABOUTWALLETBOTTOMSHEETFRAGMENT through EARNINGSDETAIL.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100, from EARNINGSPOST through FRAGMENTPROFILEEDIT.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150, from FRAGMENTPROFILEGRID through ITEMNOTIFICATIONSIMPLE.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200, from ITEMPEOPLETAG through TABAUCTIONLISTFRAGMENT.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Ids 201 to 204, the last four layouts. This block is not full, so new layouts can take
          // ids 205 to 250 with cases in internalGetViewDataBinding4 and no new method.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId that INTERNAL_LAYOUT_ID_LOOKUP does not hold. Such a layout gets null
    // here; nothing is thrown for it.
    return null;
  }

  /**
   * Builds bindings for ids 1 to 50. Every case follows one pattern: the tag must equal the single
   * string recorded for that layout, and then a new binding object is constructed on the given
   * view and component; any other tag throws. A fresh object is built on each call, nothing is
   * cached, and tag is never null here because getDataBinder has already checked it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels must be compile-time constants, so each LAYOUT_ value has to stay a static
    // final int initialized with a literal for this switch to compile.
    switch(localizedLayoutId) {
      // Tags take the form "layout/<layout name>_0". The string in each case must be exactly the
      // one that InnerLayoutIdLookup maps back to the same R.layout value, or getLayoutId and this
      // check will disagree about the same view.
      case  LAYOUT_ABOUTWALLETBOTTOMSHEETFRAGMENT: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A tag that is not a String simply fails the match and falls through to the throw.
        if ("layout/about_wallet_bottom_sheet_fragment_0".equals(tag)) {
          return new AboutWalletBottomSheetFragmentBindingImpl(component, view);
        }
        // Example: a view tagged "layout/activity_chat_0" but passed with
        // R.layout.about_wallet_bottom_sheet_fragment ends here with "The tag for
        // about_wallet_bottom_sheet_fragment is invalid. Received: layout/activity_chat_0". The
        // tag is joined by string concatenation, so a non-String tag shows up through its
        // toString.
        throw new IllegalArgumentException("The tag for about_wallet_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSIGTHS: {
        if ("layout/activity_insigths_0".equals(tag)) {
          return new ActivityInsigthsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insigths is invalid. Received: " + tag);
      }
      // The constant and the tag follow activity_interest, but the binding class is
      // InterestsActivityBindingImpl. The class name does not have to follow the layout name, so a
      // search for a layout's binding by file name alone misses this one; the case body is what
      // links them.
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new InterestsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIMEDIA: {
        if ("layout/activity_multimedia_0".equals(tag)) {
          return new ActivityMultimediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multimedia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTED: {
        if ("layout/activity_suggested_0".equals(tag)) {
          return new ActivitySuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggested is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTEDV2: {
        if ("layout/activity_suggested_v2_0".equals(tag)) {
          return new ActivitySuggestedV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggested_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLAUCTIONTABFRAGMENT: {
        if ("layout/all_auction_tab_fragment_0".equals(tag)) {
          return new AllAuctionTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_auction_tab_fragment is invalid. Received: " + tag);
      }
      // all_auctions_tab_item spells "auctions", unlike all_auction_tab_fragment just above. The
      // tag comparison is exact, so each spelling has to be kept as it stands in every table.
      case  LAYOUT_ALLAUCTIONSTABITEM: {
        if ("layout/all_auctions_tab_item_0".equals(tag)) {
          return new AllAuctionsTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_auctions_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONBIDITEM: {
        if ("layout/auction_bid_item_0".equals(tag)) {
          return new AuctionBidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_bid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONBIDSCREENITEM: {
        if ("layout/auction_bid_screen_item_0".equals(tag)) {
          return new AuctionBidScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_bid_screen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONHISTORYITEM: {
        if ("layout/auction_history_item_0".equals(tag)) {
          return new AuctionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONSPONSORLAYOUT: {
        if ("layout/auction_sponsor_layout_0".equals(tag)) {
          return new AuctionSponsorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_sponsor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONSPONSORLAYOUTNEWDESIGN: {
        if ("layout/auction_sponsor_layout_new_design_0".equals(tag)) {
          return new AuctionSponsorLayoutNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_sponsor_layout_new_design is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONSUCCESSBIDFRAGMENT: {
        if ("layout/auction_success_bid_fragment_0".equals(tag)) {
          return new AuctionSuccessBidFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_success_bid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORIZATIONINITIALFRAGMENT: {
        if ("layout/authorization_initial_fragment_0".equals(tag)) {
          return new AuthorizationInitialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authorization_initial_fragment is invalid. Received: " + tag);
      }
      // Four avatar-with-username layouts exist (ids 24, 45, 46 and 193), each with its own tag
      // and binding class. A view inflated from one of them cannot be bound by passing another
      // one's layout id; the tag check throws.
      case  LAYOUT_BIDAUCTIONLISTAVATARWITHUSERNAME: {
        if ("layout/bid_auction_list_avatar_with_username_0".equals(tag)) {
          return new BidAuctionListAvatarWithUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_auction_list_avatar_with_username is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPICTUREORVIDEO: {
        if ("layout/bottom_sheet_picture_or_video_0".equals(tag)) {
          return new BottomSheetPictureOrVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_picture_or_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTTOMINFO: {
        if ("layout/chat_bottom_info_0".equals(tag)) {
          return new ChatBottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCOMMONSEARCHBOX: {
        if ("layout/chat_common_search_box_0".equals(tag)) {
          return new ChatCommonSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_common_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEREPLYINFO: {
        if ("layout/chat_message_reply_info_0".equals(tag)) {
          return new ChatMessageReplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_reply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESBOTTOMSHEET: {
        if ("layout/chat_messages_bottom_sheet_0".equals(tag)) {
          return new ChatMessagesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_messages_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATNEWMESSAGE: {
        if ("layout/chat_new_message_0".equals(tag)) {
          return new ChatNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTAUCTIONFRAGMENT: {
        if ("layout/checkout_auction_fragment_0".equals(tag)) {
          return new CheckoutAuctionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_auction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTSHIPPINGFRAGMENT: {
        if ("layout/checkout_shipping_fragment_0".equals(tag)) {
          return new CheckoutShippingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_shipping_fragment is invalid. Received: " + tag);
      }
      // The _nd variant is a separate layout with its own id, 33, and its own tag. A view tagged
      // for checkout_shipping_fragment fails here rather than falling back to the case for id 32.
      case  LAYOUT_CHECKOUTSHIPPINGFRAGMENTND: {
        if ("layout/checkout_shipping_fragment_nd_0".equals(tag)) {
          return new CheckoutShippingFragmentNdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_shipping_fragment_nd is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBALANCEDETAIL: {
        if ("layout/common_balance_detail_0".equals(tag)) {
          return new CommonBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBIDDERROUNDAVATAR: {
        if ("layout/common_bidder_round_avatar_0".equals(tag)) {
          return new CommonBidderRoundAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bidder_round_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONEXPANDABLE: {
        if ("layout/common_expandable_0".equals(tag)) {
          return new CommonExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_expandable is invalid. Received: " + tag);
      }
      // Five header layouts share the common_header_wfi prefix (ids 37 to 41). Each tag is matched
      // whole with equals, so "layout/common_header_wfi_v2_small_0" never satisfies the
      // common_header_wfi or common_header_wfi_v2 case, even though it starts with the same text.
      case  LAYOUT_COMMONHEADERWFI: {
        if ("layout/common_header_wfi_0".equals(tag)) {
          return new CommonHeaderWfiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_wfi is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADERWFIV2: {
        if ("layout/common_header_wfi_v2_0".equals(tag)) {
          return new CommonHeaderWfiV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_wfi_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADERWFIV2MATCHPARENT: {
        if ("layout/common_header_wfi_v2_match_parent_0".equals(tag)) {
          return new CommonHeaderWfiV2MatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_wfi_v2_match_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADERWFIV2SMALL: {
        if ("layout/common_header_wfi_v2_small_0".equals(tag)) {
          return new CommonHeaderWfiV2SmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_wfi_v2_small is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADERWFIV2SMALLRVITEM: {
        if ("layout/common_header_wfi_v2_small_rv_item_0".equals(tag)) {
          return new CommonHeaderWfiV2SmallRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_wfi_v2_small_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPOST: {
        if ("layout/common_item_post_0".equals(tag)) {
          return new CommonItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPOSTNEW: {
        if ("layout/common_item_post_new_0".equals(tag)) {
          return new CommonItemPostNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_post_new is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLOCATIONSEARCHBOX: {
        if ("layout/common_location_search_box_0".equals(tag)) {
          return new CommonLocationSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_location_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONROUNDAVATARWITHUSERNAME: {
        if ("layout/common_round_avatar_with_username_0".equals(tag)) {
          return new CommonRoundAvatarWithUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_round_avatar_with_username is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONROUNDAVATARWITHUSERNAMEUPDATED: {
        if ("layout/common_round_avatar_with_username_updated_0".equals(tag)) {
          return new CommonRoundAvatarWithUsernameUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_round_avatar_with_username_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSEARCHBOX: {
        if ("layout/common_search_box_0".equals(tag)) {
          return new CommonSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSINGLEACTIONBOTTOMSHEET: {
        if ("layout/common_single_action_bottom_sheet_0".equals(tag)) {
          return new CommonSingleActionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_single_action_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBARLOCATION: {
        if ("layout/common_toolbar_location_0".equals(tag)) {
          return new CommonToolbarLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_location is invalid. Received: " + tag);
      }
      // EARNINGSDETAIL, id 50, is the highest id this method can receive. EARNINGSPOST (51) is
      // handled by the next method.
      case  LAYOUT_EARNINGSDETAIL: {
        if ("layout/earnings_detail_0".equals(tag)) {
          return new EarningsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earnings_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this block. Every id from 1 to 50 has one, so
    // getDataBinder can land here only if a constant is renumbered into this range without a
    // matching case.
    return null;
  }

  /**
   * Builds bindings for ids 51 to 100 with the same tag-then-construct pattern. This block holds
   * the fragment_access_* layouts and several settings and chat screens, many of whose binding
   * classes are named after view models rather than after the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // EARNINGSPOST is id 51, the smallest id that (id - 1) / 50 sends to this method.
      case  LAYOUT_EARNINGSPOST: {
        if ("layout/earnings_post_0".equals(tag)) {
          return new EarningsPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earnings_post is invalid. Received: " + tag);
      }
      case  LAYOUT_EARNINGSPOSTV2: {
        if ("layout/earnings_post_v2_0".equals(tag)) {
          return new EarningsPostV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earnings_post_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCHATROOMBOTTOMSHEET: {
        if ("layout/edit_chat_room_bottom_sheet_0".equals(tag)) {
          return new EditChatRoomBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_chat_room_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDEDAUCTIONFRAGMENT: {
        if ("layout/ended_auction_fragment_0".equals(tag)) {
          return new EndedAuctionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ended_auction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDEDAUCTIONITEMLISTND: {
        if ("layout/ended_auction_item_list_nd_0".equals(tag)) {
          return new EndedAuctionItemListNdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ended_auction_item_list_nd is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLISTITEM: {
        if ("layout/follow_list_item_0".equals(tag)) {
          return new FollowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWREQUESTLISTITEM: {
        if ("layout/follow_request_list_item_0".equals(tag)) {
          return new FollowRequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_request_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWREQUESTSACTION: {
        if ("layout/follow_requests_action_0".equals(tag)) {
          return new FollowRequestsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_requests_action is invalid. Received: " + tag);
      }
      // fragment_access_forgot builds ForgotViewModelBindingImpl. None of the four
      // fragment_access_* layouts (ids 59 to 62) builds a class named after the layout, so the
      // class to look for is always the one constructed inside the case.
      case  LAYOUT_FRAGMENTACCESSFORGOT: {
        if ("layout/fragment_access_forgot_0".equals(tag)) {
          return new ForgotViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_forgot is invalid. Received: " + tag);
      }
      // fragment_access_login (id 60) and login_fragment_ni (id 165) are two layouts with two
      // binding classes: LoginViewModelBindingImpl here, LoginFragmentBindingImpl in block 3.
      // Editing the tag or class of one leaves the other untouched.
      case  LAYOUT_FRAGMENTACCESSLOGIN: {
        if ("layout/fragment_access_login_0".equals(tag)) {
          return new LoginViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_login is invalid. Received: " + tag);
      }
      // fragment_access_sign_up builds SignUpBindingImpl, while sign_up_fragment_ni (id 195)
      // builds SignUpFragmentBindingNIImpl. The two sign-up screens are separate entries in every
      // table here.
      case  LAYOUT_FRAGMENTACCESSSIGNUP: {
        if ("layout/fragment_access_sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_sign_up is invalid. Received: " + tag);
      }
      // This layout name ends in add_user_name, with user and name as separate words.
      // sign_up_add_username (id 194) writes username as one word. They are different layouts with
      // different tags, and this one builds SignUpAddUserBindingImpl.
      case  LAYOUT_FRAGMENTACCESSSIGNUPADDUSERNAME: {
        if ("layout/fragment_access_sign_up_add_user_name_0".equals(tag)) {
          return new SignUpAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_sign_up_add_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONSITEM: {
        if ("layout/fragment_auctions_item_0".equals(tag)) {
          return new FragmentAuctionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auctions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONSITEMBIDS: {
        if ("layout/fragment_auctions_item_bids_0".equals(tag)) {
          return new FragmentAuctionsItemBidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auctions_item_bids is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONSITEMDETAILS: {
        if ("layout/fragment_auctions_item_details_0".equals(tag)) {
          return new FragmentAuctionsItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auctions_item_details is invalid. Received: " + tag);
      }
      // fragment_block_account_list builds SettingsBlockAccountViewModelBindingImpl, whereas
      // item_block_user (id 130) builds BlockAccountViewModelBindingImpl. The similar class names
      // belong to different layouts.
      case  LAYOUT_FRAGMENTBLOCKACCOUNTLIST: {
        if ("layout/fragment_block_account_list_0".equals(tag)) {
          return new SettingsBlockAccountViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLS: {
        if ("layout/fragment_calls_0".equals(tag)) {
          return new CallViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATCALLCREATION: {
        if ("layout/fragment_chat_call_creation_0".equals(tag)) {
          return new FragmentChatCallCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_call_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATNEWGROUP: {
        if ("layout/fragment_chat_new_group_0".equals(tag)) {
          return new FragmentChatNewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_new_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMMEMBERS: {
        if ("layout/fragment_chat_room_members_0".equals(tag)) {
          return new FragmentChatRoomMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_members is invalid. Received: " + tag);
      }
      // Id 71 is matched here, ahead of ROOMS (72) below. The order of case labels has no effect
      // on which case runs, so the fact that these two cases swap their declaration order makes no
      // difference.
      case  LAYOUT_FRAGMENTCHATROOMSETTINGS: {
        if ("layout/fragment_chat_room_settings_0".equals(tag)) {
          return new FragmentChatRoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMS: {
        if ("layout/fragment_chat_rooms_0".equals(tag)) {
          return new FragmentChatRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_rooms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATUSERSEARCH: {
        if ("layout/fragment_chat_user_search_0".equals(tag)) {
          return new FragmentChatUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCINEMA: {
        if ("layout/fragment_cinema_0".equals(tag)) {
          return new FragmentCinemaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCINEMASEARCH: {
        if ("layout/fragment_cinema_search_0".equals(tag)) {
          return new FragmentCinemaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      // fragment_complete_your_profile builds SettingsCompleteYourProfileViewModelBindingImpl. It
      // belongs to the same Settings… class family as the theme-privacy and upgrade-account
      // layouts in block 2.
      case  LAYOUT_FRAGMENTCOMPLETEYOURPROFILE: {
        if ("layout/fragment_complete_your_profile_0".equals(tag)) {
          return new SettingsCompleteYourProfileViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_your_profile is invalid. Received: " + tag);
      }
      // fragment_create_post builds CreatePostImpl, whose name lacks the Binding part the other
      // classes have. It is still returned as a ViewDataBinding, so it must be assignable to that
      // type for this method to compile.
      case  LAYOUT_FRAGMENTCREATEPOST: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new CreatePostImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWBASE: {
        if ("layout/fragment_follow_base_0".equals(tag)) {
          return new FragmentFollowBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWTABS: {
        if ("layout/fragment_follow_tabs_0".equals(tag)) {
          return new FragmentFollowTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHASHTAGPOSTS: {
        if ("layout/fragment_hashtag_posts_0".equals(tag)) {
          return new FragmentHashtagPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hashtag_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHT: {
        if ("layout/fragment_insight_0".equals(tag)) {
          return new FragmentInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTDETAIL: {
        if ("layout/fragment_insight_detail_0".equals(tag)) {
          return new FragmentInsightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAUCTION: {
        if ("layout/fragment_live_auction_0".equals(tag)) {
          return new FragmentLiveAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_auction is invalid. Received: " + tag);
      }
      // fragment_location_tag builds LocationTagViewModelBindingImpl, while item_location_tag (id
      // 146) builds LocationTagModelBindingImpl. The screen and its list item are separate layouts
      // with separate classes.
      case  LAYOUT_FRAGMENTLOCATIONTAG: {
        if ("layout/fragment_location_tag_0".equals(tag)) {
          return new LocationTagViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOMEV2: {
        if ("layout/fragment_main_home_v2_0".equals(tag)) {
          return new FragmentMainHomeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENTIONSSEARCH: {
        if ("layout/fragment_mentions_search_0".equals(tag)) {
          return new FragmentMentionsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mentions_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIMEDIADETAIL: {
        if ("layout/fragment_multimedia_detail_0".equals(tag)) {
          return new FragmentMultimediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multimedia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIMEDIAPLAYLIST: {
        if ("layout/fragment_multimedia_playlist_0".equals(tag)) {
          return new FragmentMultimediaPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multimedia_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOFRIENDS: {
        if ("layout/fragment_no_friends_0".equals(tag)) {
          return new FragmentNoFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_friends is invalid. Received: " + tag);
      }
      // fragment_notification builds NotificationMainViewModelBindingImpl. The three
      // item_notification* layouts in block 2 each build a different class, so the screen and its
      // rows never share a binding type.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationMainViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new SettingsNotificationsViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      // fragment_people_tag_list builds PeopleTagListBindingImpl. PeopleTagChildBindingImpl,
      // despite its name, belongs to item_add_video_tag (id 128), while item_people_tag (id 151)
      // has ItemPeopleTagBindingImpl.
      case  LAYOUT_FRAGMENTPEOPLETAGLIST: {
        if ("layout/fragment_people_tag_list_0".equals(tag)) {
          return new PeopleTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTDETAIL: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTINSIGHT: {
        if ("layout/fragment_post_insight_0".equals(tag)) {
          return new FragmentPostInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTLIKES: {
        if ("layout/fragment_post_likes_0".equals(tag)) {
          return new FragmentPostLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTSTIMELINE: {
        if ("layout/fragment_posts_timeline_0".equals(tag)) {
          return new FragmentPostsTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // FRAGMENTPROFILEEDIT, id 100, is the last case of this block. It builds
      // SettingEditProfileViewModelBindingImpl, which begins with Setting rather than the Settings
      // used by the other settings classes; the name must be copied as it stands.
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new SettingEditProfileViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
    }
    // Same rule as block 0: only an id in 51..100 without a case would end here.
    return null;
  }

  /**
   * Builds bindings for ids 101 to 150. This block holds the only layout with two accepted tags,
   * fragment_wallet, along with the item_* layouts for post creation, editing, contacts and
   * notifications, most of whose binding classes are named after view models.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // FRAGMENTPROFILEGRID, id 101, is the first id that (id - 1) / 50 routes here.
      case  LAYOUT_FRAGMENTPROFILEGRID: {
        if ("layout/fragment_profile_grid_0".equals(tag)) {
          return new FragmentProfileGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEMOMENTLIST: {
        if ("layout/fragment_profile_moment_list_0".equals(tag)) {
          return new FragmentProfileMomentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_moment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // fragment_settings_theme_privacy builds SettingsColorPrivacyViewModelBindingImpl. The class
      // says Color where the layout says theme, so neither name can be derived from the other.
      case  LAYOUT_FRAGMENTSETTINGSTHEMEPRIVACY: {
        if ("layout/fragment_settings_theme_privacy_0".equals(tag)) {
          return new SettingsColorPrivacyViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_theme_privacy is invalid. Received: " + tag);
      }
      // Ids 105 to 107 are the upgrade-account layouts, each building a SettingsUpgradeAccount…
      // class. The email_sent layout maps to
      // SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl, whose name drops the Sent.
      case  LAYOUT_FRAGMENTUPGRADEACCOUNT: {
        if ("layout/fragment_upgrade_account_0".equals(tag)) {
          return new SettingsUpgradeAccountViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOW: {
        if ("layout/fragment_upgrade_account_verify_now_0".equals(tag)) {
          return new SettingsUpgradeAccountVerifyNowViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_account_verify_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADEACCOUNTVERIFYNOWEMAILSENT: {
        if ("layout/fragment_upgrade_account_verify_now_email_sent_0".equals(tag)) {
          return new SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_account_verify_now_email_sent is invalid. Received: " + tag);
      }
      // fragment_wallet is the only case that accepts two tags. The tag prefix names the resource
      // folder the layout came from, and Android uses a layout-v26 folder on API level 26 and
      // above. Each folder gets its own binding class. Example: with tag
      // "layout-v26/fragment_wallet_0" the first test fails, the second matches, and
      // WalletViewModelBindingV26Impl is returned.
      case  LAYOUT_FRAGMENTWALLET: {
        // The plain layout folder is tested first. The two strings can never both match, so their
        // order does not matter, but both tests must stay ahead of the throw.
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new WalletViewModelBindingImpl(component, view);
        }
        // Both tags resolve to the same R.layout.fragment_wallet in InnerLayoutIdLookup, so
        // getLayoutId cannot tell the variants apart. Only this comparison chooses between the two
        // binding classes.
        if ("layout-v26/fragment_wallet_0".equals(tag)) {
          return new WalletViewModelBindingV26Impl(component, view);
        }
        // A tag from any other folder, or with any other spelling, is rejected here, even though
        // the layout id is fragment_wallet's.
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDSLISTITEM: {
        if ("layout/friends_list_item_0".equals(tag)) {
          return new FriendsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADBANNER: {
        if ("layout/home_ad_banner_0".equals(tag)) {
          return new HomeAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTREAMING: {
        if ("layout/home_item_streaming_0".equals(tag)) {
          return new HomeItemStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSUGGESTED: {
        if ("layout/home_item_suggested_0".equals(tag)) {
          return new HomeItemSuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_suggested is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSUGGESTEDWITHPOST: {
        if ("layout/home_item_suggested_with_post_0".equals(tag)) {
          return new HomeItemSuggestedWithPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_suggested_with_post is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESECTIONCATEGORIES: {
        if ("layout/home_section_categories_0".equals(tag)) {
          return new HomeSectionCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_section_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESECTIONSOCIAL: {
        if ("layout/home_section_social_0".equals(tag)) {
          return new HomeSectionSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_section_social is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESECTIONSTREAMING: {
        if ("layout/home_section_streaming_0".equals(tag)) {
          return new HomeSectionStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_section_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESINGLEACTIONBOTTOMSHEET: {
        if ("layout/image_single_action_bottom_sheet_0".equals(tag)) {
          return new ImageSingleActionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_single_action_bottom_sheet is invalid. Received: " + tag);
      }
      // include_call_actions_buttons writes call in the singular, while the next two include
      // layouts write calls. Tags are compared exactly, so each name is kept as it stands.
      case  LAYOUT_INCLUDECALLACTIONSBUTTONS: {
        if ("layout/include_call_actions_buttons_0".equals(tag)) {
          return new IncludeCallActionsButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_call_actions_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALLSINCOMINGBUTTONS: {
        if ("layout/include_calls_incoming_buttons_0".equals(tag)) {
          return new IncludeCallsIncomingButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calls_incoming_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALLSTEXTIMAGE: {
        if ("layout/include_calls_text_image_0".equals(tag)) {
          return new IncludeCallsTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calls_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTEARNINGSDETAIL: {
        if ("layout/insight_earnings_detail_0".equals(tag)) {
          return new InsightEarningsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_earnings_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTGRAPHDETAIL: {
        if ("layout/insight_graph_detail_0".equals(tag)) {
          return new InsightGraphDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_graph_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTITEM: {
        if ("layout/insight_item_0".equals(tag)) {
          return new InsightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTPOSTITEM: {
        if ("layout/insight_post_item_0".equals(tag)) {
          return new InsightPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_post_item is invalid. Received: " + tag);
      }
      // interests_authorization_fragment builds InterestsFragmentBindingImpl, a different class
      // from InterestsActivityBindingImpl, which activity_interest (id 6) builds.
      case  LAYOUT_INTERESTSAUTHORIZATIONFRAGMENT: {
        if ("layout/interests_authorization_fragment_0".equals(tag)) {
          return new InterestsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interests_authorization_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITELABEL: {
        if ("layout/invite_label_0".equals(tag)) {
          return new InviteLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_label is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITELISTITEM: {
        if ("layout/invite_list_item_0".equals(tag)) {
          return new InviteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_list_item is invalid. Received: " + tag);
      }
      // item_add_video_tag builds PeopleTagChildBindingImpl, a class name with no part in common
      // with the layout name. Its neighbour item_add_video_tag_header (id 129) builds
      // ItemAddVideoTagHeaderBindingImpl.
      case  LAYOUT_ITEMADDVIDEOTAG: {
        if ("layout/item_add_video_tag_0".equals(tag)) {
          return new PeopleTagChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDVIDEOTAGHEADER: {
        if ("layout/item_add_video_tag_header_0".equals(tag)) {
          return new ItemAddVideoTagHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video_tag_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
          return new BlockAccountViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCALLCREATION: {
        if ("layout/item_chat_call_creation_0".equals(tag)) {
          return new ItemChatCallCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_call_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATNEWGROUPUSER: {
        if ("layout/item_chat_new_group_user_0".equals(tag)) {
          return new ItemChatNewGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_new_group_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATNEWGROUPUSERSEARCH: {
        if ("layout/item_chat_new_group_user_search_0".equals(tag)) {
          return new ItemChatNewGroupUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_new_group_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOM: {
        if ("layout/item_chat_room_0".equals(tag)) {
          return new ItemChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMEDIT: {
        if ("layout/item_chat_room_edit_0".equals(tag)) {
          return new ItemChatRoomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_edit is invalid. Received: " + tag);
      }
      // item_common_selection builds EquivalentViewModelBindingImpl. Nothing in the layout name
      // points to this class, so this case is where the two are linked.
      case  LAYOUT_ITEMCOMMONSELECTION: {
        if ("layout/item_common_selection_0".equals(tag)) {
          return new EquivalentViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_selection is invalid. Received: " + tag);
      }
      // item_contact builds InviteContactViewModelBindingImpl. Its neighbours invite_label and
      // invite_list_item (ids 126 and 127) build Invite… classes named after their layouts.
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new InviteContactViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Ids 138 to 144 are the item_create_* and item_edit_* layouts. Their classes follow a
      // CreatePost… or EditPost… scheme instead of the layout names. For example, item_create_post
      // builds CreatePostImageViewModelBindingImpl, and item_create_video_post (id 141) builds
      // CreatePostVideoDurationBindingImpl.
      case  LAYOUT_ITEMCREATEPOST: {
        if ("layout/item_create_post_0".equals(tag)) {
          return new CreatePostImageViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEPOSTDISPLAY: {
        if ("layout/item_create_post_display_0".equals(tag)) {
          return new CreatePostDisplayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_post_display is invalid. Received: " + tag);
      }
      // item_create_post_preview builds CreatePostImagePreviewViewModelBindingImpl, the preview
      // counterpart of the class that id 138 builds.
      case  LAYOUT_ITEMCREATEPOSTPREVIEW: {
        if ("layout/item_create_post_preview_0".equals(tag)) {
          return new CreatePostImagePreviewViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_post_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEVIDEOPOST: {
        if ("layout/item_create_video_post_0".equals(tag)) {
          return new CreatePostVideoDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_video_post is invalid. Received: " + tag);
      }
      // item_create_video_post_preview builds CreatePostVideoDurationPreviewBindingImpl. It pairs
      // with id 141 the same way the image preview pairs with id 138.
      case  LAYOUT_ITEMCREATEVIDEOPOSTPREVIEW: {
        if ("layout/item_create_video_post_preview_0".equals(tag)) {
          return new CreatePostVideoDurationPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_video_post_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPOST: {
        if ("layout/item_edit_post_0".equals(tag)) {
          return new EditPostImageViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITVIDEOPOST: {
        if ("layout/item_edit_video_post_0".equals(tag)) {
          return new EditPostVideoViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_video_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERPOST: {
        if ("layout/item_filter_post_0".equals(tag)) {
          return new ItemFilterPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONTAG: {
        if ("layout/item_location_tag_0".equals(tag)) {
          return new LocationTagModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMEDIAVIDEO: {
        if ("layout/item_multimedia_video_0".equals(tag)) {
          return new ItemMultimediaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multimedia_video is invalid. Received: " + tag);
      }
      // Ids 148 to 150 are the notification items, each with its own class. A view tagged
      // "layout/item_notification_big_0" but passed with R.layout.item_notification fails here,
      // even though the layouts share a prefix.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONBIG: {
        if ("layout/item_notification_big_0".equals(tag)) {
          return new BigNotificationViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSIMPLE: {
        if ("layout/item_notification_simple_0".equals(tag)) {
          return new NotificationSimpleViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_simple is invalid. Received: " + tag);
      }
    }
    // Only an id in 101..150 without a case would reach this null.
    return null;
  }

  /**
   * Builds bindings for ids 151 to 200 with the same pattern. It covers settings rows, user-result
   * items, live-auction items, post bottom sheets, profile items and the layouts whose names end
   * in ni.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // ITEMPEOPLETAG, id 151, is the first id this method receives.
      case  LAYOUT_ITEMPEOPLETAG: {
        if ("layout/item_people_tag_0".equals(tag)) {
          return new ItemPeopleTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_tag is invalid. Received: " + tag);
      }
      // item_settings builds SettingsViewModelBindingImpl. The log-out row, item_settings_log_out
      // (id 153), is a separate layout with its own class, not a variant of item_settings.
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new SettingsViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSLOGOUT: {
        if ("layout/item_settings_log_out_0".equals(tag)) {
          return new ItemSettingsLogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_log_out is invalid. Received: " + tag);
      }
      // Three user-result item layouts (ids 154 to 156) differ only by suffix. Matching uses the
      // full tag, so the linear and horizontal tags can never satisfy the plain item_user_result
      // case.
      case  LAYOUT_ITEMUSERRESULT: {
        if ("layout/item_user_result_0".equals(tag)) {
          return new ItemUserResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERRESULTHORIZONTAL: {
        if ("layout/item_user_result_horizontal_0".equals(tag)) {
          return new ItemUserResultHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_result_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERRESULTLINEAR: {
        if ("layout/item_user_result_linear_0".equals(tag)) {
          return new ItemUserResultLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_result_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONBIDLISTFRAGMENT: {
        if ("layout/live_auction_bid_list_fragment_0".equals(tag)) {
          return new LiveAuctionBidListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_bid_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONBIDLISTITEM: {
        if ("layout/live_auction_bid_list_item_0".equals(tag)) {
          return new LiveAuctionBidListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_bid_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONHOMEITEM: {
        if ("layout/live_auction_home_item_0".equals(tag)) {
          return new LiveAuctionHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_home_item is invalid. Received: " + tag);
      }
      // live_auction_home_item2_v2 and live_auction_home_item3_v2 put a digit before _v2, while
      // live_auction_home_item_v2 (id 162) has none. Ids 159 to 162 are four separate layouts with
      // four tags.
      case  LAYOUT_LIVEAUCTIONHOMEITEM2V2: {
        if ("layout/live_auction_home_item2_v2_0".equals(tag)) {
          return new LiveAuctionHomeItem2V2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_home_item2_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONHOMEITEM3V2: {
        if ("layout/live_auction_home_item3_v2_0".equals(tag)) {
          return new LiveAuctionHomeItem3V2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_home_item3_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONHOMEITEMV2: {
        if ("layout/live_auction_home_item_v2_0".equals(tag)) {
          return new LiveAuctionHomeItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_home_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAUCTIONPOPUPDIALOG: {
        if ("layout/live_auction_popup_dialog_0".equals(tag)) {
          return new LiveAuctionPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_auction_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADER: {
        if ("layout/loader_0".equals(tag)) {
          return new LoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
      }
      // login_fragment_ni builds LoginFragmentBindingImpl. The ni of the layout name does not
      // appear in this class name, unlike SignUpFragmentBindingNIImpl and
      // SignUpAddUsernameFragmentBindingNIImpl further down.
      case  LAYOUT_LOGINFRAGMENTNI: {
        if ("layout/login_fragment_ni_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment_ni is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEACCACTIVITY: {
        if ("layout/manage_acc_activity_0".equals(tag)) {
          return new ManageAccActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_acc_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPOSTDETAILBOTTOMSHEET: {
        if ("layout/my_post_detail_bottom_sheet_0".equals(tag)) {
          return new MyPostDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_post_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROFILEINSIGHTS: {
        if ("layout/my_profile_insights_0".equals(tag)) {
          return new MyProfileInsightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_insights is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSPOSTDETAILBOTTOMSHEET: {
        if ("layout/news_post_detail_bottom_sheet_0".equals(tag)) {
          return new NewsPostDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_post_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NEXTBUTTONAUCTIONSHEADER: {
        if ("layout/next_button_auctions_header_0".equals(tag)) {
          return new NextButtonAuctionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for next_button_auctions_header is invalid. Received: " + tag);
      }
      // placeholder_adapter_view builds PlaceholderPreviewViewModelBindingImpl. As with the other
      // renamed classes, only this case ties the layout to that class.
      case  LAYOUT_PLACEHOLDERADAPTERVIEW: {
        if ("layout/placeholder_adapter_view_0".equals(tag)) {
          return new PlaceholderPreviewViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_adapter_view is invalid. Received: " + tag);
      }
      // Ids 172 to 175 form the post_bottom_sheet family. Each suffix is its own layout with its
      // own tag, so the plain post_bottom_sheet case rejects the message, reasons and thank-you
      // tags.
      case  LAYOUT_POSTBOTTOMSHEET: {
        if ("layout/post_bottom_sheet_0".equals(tag)) {
          return new PostBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTBOTTOMSHEETMESSAGE: {
        if ("layout/post_bottom_sheet_message_0".equals(tag)) {
          return new PostBottomSheetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_bottom_sheet_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTBOTTOMSHEETREASONS: {
        if ("layout/post_bottom_sheet_reasons_0".equals(tag)) {
          return new PostBottomSheetReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_bottom_sheet_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTBOTTOMSHEETTHANKYOU: {
        if ("layout/post_bottom_sheet_thank_you_0".equals(tag)) {
          return new PostBottomSheetThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_bottom_sheet_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCOMMENTINNERITEM: {
        if ("layout/post_comment_inner_item_0".equals(tag)) {
          return new PostCommentInnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_comment_inner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCOMMENTITEM: {
        if ("layout/post_comment_item_0".equals(tag)) {
          return new PostCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_comment_item is invalid. Received: " + tag);
      }
      // post_detail (id 178) and fragment_post_detail (id 95) are different layouts. They build
      // PostDetailBindingImpl here and FragmentPostDetailBindingImpl in block 1.
      case  LAYOUT_POSTDETAIL: {
        if ("layout/post_detail_0".equals(tag)) {
          return new PostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTDETAILBOTTOMSHEET: {
        if ("layout/post_detail_bottom_sheet_0".equals(tag)) {
          return new PostDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTDETAILSHAREBOTTOMSHEET: {
        if ("layout/post_detail_share_bottom_sheet_0".equals(tag)) {
          return new PostDetailShareBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_detail_share_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTHASHTAGGRIDITEM: {
        if ("layout/post_hashtag_grid_item_0".equals(tag)) {
          return new PostHashtagGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_hashtag_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTLOCATIONFRAGMENT: {
        if ("layout/post_location_fragment_0".equals(tag)) {
          return new PostLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_location_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTMEDIAITEM: {
        if ("layout/post_media_item_0".equals(tag)) {
          return new PostMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_media_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTNEWCOMMENT: {
        if ("layout/post_new_comment_0".equals(tag)) {
          return new PostNewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_new_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTIMELINEITEM: {
        if ("layout/post_timeline_item_0".equals(tag)) {
          return new PostTimelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_timeline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTION: {
        if ("layout/profile_action_0".equals(tag)) {
          return new ProfileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_action is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEBOTTOMSHEET: {
        if ("layout/profile_bottom_sheet_0".equals(tag)) {
          return new ProfileBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFOLLOWBOTTOMSHEET: {
        if ("layout/profile_follow_bottom_sheet_0".equals(tag)) {
          return new ProfileFollowBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_follow_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGRIDITEM: {
        if ("layout/profile_grid_item_0".equals(tag)) {
          return new ProfileGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGRIDITEMNEWPOST: {
        if ("layout/profile_grid_item_new_post_0".equals(tag)) {
          return new ProfileGridItemNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_grid_item_new_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEMOMENTITEM: {
        if ("layout/profile_moment_item_0".equals(tag)) {
          return new ProfileMomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_moment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILENEWMOMENTITEM: {
        if ("layout/profile_new_moment_item_0".equals(tag)) {
          return new ProfileNewMomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_new_moment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUNDAVATARWITHUSERNAMEVERIFIED: {
        if ("layout/round_avatar_with_username_verified_0".equals(tag)) {
          return new RoundAvatarWithUsernameVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for round_avatar_with_username_verified is invalid. Received: " + tag);
      }
      // sign_up_add_username builds SignUpAddUsernameFragmentBindingNIImpl, with NI placed after
      // Binding. It is a different layout from fragment_access_sign_up_add_user_name (id 62).
      case  LAYOUT_SIGNUPADDUSERNAME: {
        if ("layout/sign_up_add_username_0".equals(tag)) {
          return new SignUpAddUsernameFragmentBindingNIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_add_username is invalid. Received: " + tag);
      }
      // sign_up_fragment_ni builds SignUpFragmentBindingNIImpl. The trailing ni of the layout name
      // moves into the class name after Binding.
      case  LAYOUT_SIGNUPFRAGMENTNI: {
        if ("layout/sign_up_fragment_ni_0".equals(tag)) {
          return new SignUpFragmentBindingNIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_fragment_ni is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEAUCTIONITEM: {
        if ("layout/single_auction_item_0".equals(tag)) {
          return new SingleAuctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_auction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEUPCOMINGAUCTIONFRAGMENT: {
        if ("layout/single_upcoming_auction_fragment_0".equals(tag)) {
          return new SingleUpcomingAuctionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_upcoming_auction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDITEM: {
        if ("layout/suggested_item_0".equals(tag)) {
          return new SuggestedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDUSERLAYOUT: {
        if ("layout/suggested_user_layout_0".equals(tag)) {
          return new SuggestedUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_user_layout is invalid. Received: " + tag);
      }
      // TABAUCTIONLISTFRAGMENT, id 200, is the last case of this block. TABAUCTIONLIVELISTITEM
      // (201) continues in block 4.
      case  LAYOUT_TABAUCTIONLISTFRAGMENT: {
        if ("layout/tab_auction_list_fragment_0".equals(tag)) {
          return new TabAuctionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_auction_list_fragment is invalid. Received: " + tag);
      }
    }
    // Only an id in 151..200 without a case would reach this null.
    return null;
  }

  /**
   * Builds bindings for ids 201 to 204, the partly filled last block. A new layout numbered 205 to
   * 250 would get its case here. Id 251 would need a sixth method and a matching case in
   * getDataBinder's dispatch switch.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // tab_auction_live_list_item follows tab_auction_list_fragment (id 200), which sits in block
      // 3. Related layouts can end up in different methods, because only the numeric id decides
      // the block.
      case  LAYOUT_TABAUCTIONLIVELISTITEM: {
        if ("layout/tab_auction_live_list_item_0".equals(tag)) {
          return new TabAuctionLiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_auction_live_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGAUCTIONFRAGMENT: {
        if ("layout/upcoming_auction_fragment_0".equals(tag)) {
          return new UpcomingAuctionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_auction_fragment is invalid. Received: " + tag);
      }
      // upcoming_auction_item_list_nd is its own layout, like ended_auction_item_list_nd (id 55)
      // and checkout_shipping_fragment_nd (id 33). The _nd suffix is part of the exact tag.
      case  LAYOUT_UPCOMINGAUCTIONITEMLISTND: {
        if ("layout/upcoming_auction_item_list_nd_0".equals(tag)) {
          return new UpcomingAuctionItemListNdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_auction_item_list_nd is invalid. Received: " + tag);
      }
      // wallet_donation_fragment accepts a single tag, unlike fragment_wallet in block 2, which
      // also accepts a layout-v26 tag.
      case  LAYOUT_WALLETDONATIONFRAGMENT: {
        if ("layout/wallet_donation_fragment_0".equals(tag)) {
          return new WalletDonationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_donation_fragment is invalid. Received: " + tag);
      }
    }
    // Null for any id in 201..250 without a case. The ids end at 204, so nothing beyond
    // WALLETDONATIONFRAGMENT is routed here.
    return null;
  }

  /**
   * Overload for a layout passed as several root views. It returns null for a null or empty array.
   * When the layout is registered here, it requires a tag on the first view. Every path ends in
   * null, because none of the block methods is called from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array cannot cause an index or
    // null-pointer exception here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; the other elements are never read. views[0] must be
      // non-null when the layout is registered, because getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a registered layout whose first view has no tag throws a
        // RuntimeException. An untagged view of an unregistered layout passes through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout value through InnerLayoutIdLookup. Example:
   * "layout/fragment_wallet_0" and "layout-v26/fragment_wallet_0" both give
   * R.layout.fragment_wallet, while an unregistered string such as "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but none is
    // stored, so the early return only skips a lookup that would find nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer. The
    // 205-entry map is therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0. Because the two branches of the conditional
    // are int and Integer, tmpVal is unboxed only when it was found, so this line cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an int id back into its name through InnerBrLookup. Example: 14 gives "mViewModel" and 0
   * gives "_all". Any id outside 0..28 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the nested holder, so the table costs
    // nothing until a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The single entry is the base-adapters mapper from
   * the androidx data binding library, which the data binding runtime can consult for layouts and
   * ids not registered here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class is also called DataBinderMapperImpl;
    // the simple name would refer to this class. A new instance is created on every call, and
    // nothing here caches the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a separate static class it is
   * initialized on first use rather than together with the outer class, so getDataBinder calls
   * never wait for it to be built.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 equals the number of entries, indexes 0 to 28.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Index 0 holds "_all", and the names that follow are sorted by character code with
      // consecutive indexes. Each name's index is simply its position in that order, and
      // convertBrIdToString returns whatever name sits at the index it is given.
      sKeys.put(0, "_all");
      sKeys.put(1, "alpha");
      sKeys.put(2, "bid");
      sKeys.put(3, "body");
      sKeys.put(4, "center");
      sKeys.put(5, "data");
      sKeys.put(6, "forgotViewModel");
      sKeys.put(7, "heading");
      sKeys.put(8, "icon");
      sKeys.put(9, "iconSize");
      sKeys.put(10, "image");
      sKeys.put(11, "item");
      sKeys.put(12, "label");
      sKeys.put(13, "loginViewModel");
      sKeys.put(14, "mViewModel");
      sKeys.put(15, "name");
      sKeys.put(16, "on");
      sKeys.put(17, "person");
      sKeys.put(18, "showDivider");
      sKeys.put(19, "signUpAddUserViewModel");
      sKeys.put(20, "signUpViewModel");
      sKeys.put(21, "sponsor");
      sKeys.put(22, "title");
      sKeys.put(23, "user");
      sKeys.put(24, "username");
      sKeys.put(25, "video");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewModels");
      // walletOwner at 28 is the highest index. Asking for 29 or more returns null from
      // convertBrIdToString.
      sKeys.put(28, "walletOwner");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Keys are the same tag strings the switch
   * cases compare against, and values are R.layout values. For each layout, its tag here, the tag
   * in its case and its INTERNAL_LAYOUT_ID_LOOKUP entry must all name the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 205 equals the number of entries: one per layout plus the extra layout-v26 tag of
     * fragment_wallet. The number is only a starting size for the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Filled once, on first access from getLayoutId. A repeated key would overwrite the earlier
      // value, so each tag appears exactly once. Two different tags may share a layout value, as
      // fragment_wallet's two tags do.
      sKeys.put("layout/about_wallet_bottom_sheet_fragment_0", R.layout.about_wallet_bottom_sheet_fragment);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_insigths_0", R.layout.activity_insigths);
      sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_multimedia_0", R.layout.activity_multimedia);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_suggested_0", R.layout.activity_suggested);
      sKeys.put("layout/activity_suggested_v2_0", R.layout.activity_suggested_v2);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/all_auction_tab_fragment_0", R.layout.all_auction_tab_fragment);
      sKeys.put("layout/all_auctions_tab_item_0", R.layout.all_auctions_tab_item);
      sKeys.put("layout/auction_bid_item_0", R.layout.auction_bid_item);
      sKeys.put("layout/auction_bid_screen_item_0", R.layout.auction_bid_screen_item);
      sKeys.put("layout/auction_history_item_0", R.layout.auction_history_item);
      sKeys.put("layout/auction_sponsor_layout_0", R.layout.auction_sponsor_layout);
      sKeys.put("layout/auction_sponsor_layout_new_design_0", R.layout.auction_sponsor_layout_new_design);
      sKeys.put("layout/auction_success_bid_fragment_0", R.layout.auction_success_bid_fragment);
      sKeys.put("layout/authorization_initial_fragment_0", R.layout.authorization_initial_fragment);
      sKeys.put("layout/bid_auction_list_avatar_with_username_0", R.layout.bid_auction_list_avatar_with_username);
      sKeys.put("layout/bottom_sheet_picture_or_video_0", R.layout.bottom_sheet_picture_or_video);
      sKeys.put("layout/chat_bottom_info_0", R.layout.chat_bottom_info);
      sKeys.put("layout/chat_common_search_box_0", R.layout.chat_common_search_box);
      sKeys.put("layout/chat_message_reply_info_0", R.layout.chat_message_reply_info);
      sKeys.put("layout/chat_messages_bottom_sheet_0", R.layout.chat_messages_bottom_sheet);
      sKeys.put("layout/chat_new_message_0", R.layout.chat_new_message);
      sKeys.put("layout/checkout_auction_fragment_0", R.layout.checkout_auction_fragment);
      sKeys.put("layout/checkout_shipping_fragment_0", R.layout.checkout_shipping_fragment);
      sKeys.put("layout/checkout_shipping_fragment_nd_0", R.layout.checkout_shipping_fragment_nd);
      sKeys.put("layout/common_balance_detail_0", R.layout.common_balance_detail);
      sKeys.put("layout/common_bidder_round_avatar_0", R.layout.common_bidder_round_avatar);
      sKeys.put("layout/common_expandable_0", R.layout.common_expandable);
      sKeys.put("layout/common_header_wfi_0", R.layout.common_header_wfi);
      sKeys.put("layout/common_header_wfi_v2_0", R.layout.common_header_wfi_v2);
      sKeys.put("layout/common_header_wfi_v2_match_parent_0", R.layout.common_header_wfi_v2_match_parent);
      sKeys.put("layout/common_header_wfi_v2_small_0", R.layout.common_header_wfi_v2_small);
      sKeys.put("layout/common_header_wfi_v2_small_rv_item_0", R.layout.common_header_wfi_v2_small_rv_item);
      sKeys.put("layout/common_item_post_0", R.layout.common_item_post);
      sKeys.put("layout/common_item_post_new_0", R.layout.common_item_post_new);
      sKeys.put("layout/common_location_search_box_0", R.layout.common_location_search_box);
      sKeys.put("layout/common_round_avatar_with_username_0", R.layout.common_round_avatar_with_username);
      sKeys.put("layout/common_round_avatar_with_username_updated_0", R.layout.common_round_avatar_with_username_updated);
      sKeys.put("layout/common_search_box_0", R.layout.common_search_box);
      sKeys.put("layout/common_single_action_bottom_sheet_0", R.layout.common_single_action_bottom_sheet);
      sKeys.put("layout/common_toolbar_location_0", R.layout.common_toolbar_location);
      sKeys.put("layout/earnings_detail_0", R.layout.earnings_detail);
      sKeys.put("layout/earnings_post_0", R.layout.earnings_post);
      sKeys.put("layout/earnings_post_v2_0", R.layout.earnings_post_v2);
      sKeys.put("layout/edit_chat_room_bottom_sheet_0", R.layout.edit_chat_room_bottom_sheet);
      sKeys.put("layout/ended_auction_fragment_0", R.layout.ended_auction_fragment);
      sKeys.put("layout/ended_auction_item_list_nd_0", R.layout.ended_auction_item_list_nd);
      sKeys.put("layout/follow_list_item_0", R.layout.follow_list_item);
      sKeys.put("layout/follow_request_list_item_0", R.layout.follow_request_list_item);
      sKeys.put("layout/follow_requests_action_0", R.layout.follow_requests_action);
      sKeys.put("layout/fragment_access_forgot_0", R.layout.fragment_access_forgot);
      sKeys.put("layout/fragment_access_login_0", R.layout.fragment_access_login);
      sKeys.put("layout/fragment_access_sign_up_0", R.layout.fragment_access_sign_up);
      sKeys.put("layout/fragment_access_sign_up_add_user_name_0", R.layout.fragment_access_sign_up_add_user_name);
      sKeys.put("layout/fragment_auctions_item_0", R.layout.fragment_auctions_item);
      sKeys.put("layout/fragment_auctions_item_bids_0", R.layout.fragment_auctions_item_bids);
      sKeys.put("layout/fragment_auctions_item_details_0", R.layout.fragment_auctions_item_details);
      sKeys.put("layout/fragment_block_account_list_0", R.layout.fragment_block_account_list);
      sKeys.put("layout/fragment_calls_0", R.layout.fragment_calls);
      sKeys.put("layout/fragment_chat_call_creation_0", R.layout.fragment_chat_call_creation);
      sKeys.put("layout/fragment_chat_new_group_0", R.layout.fragment_chat_new_group);
      sKeys.put("layout/fragment_chat_room_members_0", R.layout.fragment_chat_room_members);
      sKeys.put("layout/fragment_chat_room_settings_0", R.layout.fragment_chat_room_settings);
      sKeys.put("layout/fragment_chat_rooms_0", R.layout.fragment_chat_rooms);
      sKeys.put("layout/fragment_chat_user_search_0", R.layout.fragment_chat_user_search);
      sKeys.put("layout/fragment_cinema_0", R.layout.fragment_cinema);
      sKeys.put("layout/fragment_cinema_search_0", R.layout.fragment_cinema_search);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_complete_your_profile_0", R.layout.fragment_complete_your_profile);
      sKeys.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      sKeys.put("layout/fragment_follow_base_0", R.layout.fragment_follow_base);
      sKeys.put("layout/fragment_follow_tabs_0", R.layout.fragment_follow_tabs);
      sKeys.put("layout/fragment_hashtag_posts_0", R.layout.fragment_hashtag_posts);
      sKeys.put("layout/fragment_insight_0", R.layout.fragment_insight);
      sKeys.put("layout/fragment_insight_detail_0", R.layout.fragment_insight_detail);
      sKeys.put("layout/fragment_live_auction_0", R.layout.fragment_live_auction);
      sKeys.put("layout/fragment_location_tag_0", R.layout.fragment_location_tag);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_v2_0", R.layout.fragment_main_home_v2);
      sKeys.put("layout/fragment_mentions_search_0", R.layout.fragment_mentions_search);
      sKeys.put("layout/fragment_multimedia_detail_0", R.layout.fragment_multimedia_detail);
      sKeys.put("layout/fragment_multimedia_playlist_0", R.layout.fragment_multimedia_playlist);
      sKeys.put("layout/fragment_no_friends_0", R.layout.fragment_no_friends);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_people_tag_list_0", R.layout.fragment_people_tag_list);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_insight_0", R.layout.fragment_post_insight);
      sKeys.put("layout/fragment_post_likes_0", R.layout.fragment_post_likes);
      sKeys.put("layout/fragment_posts_timeline_0", R.layout.fragment_posts_timeline);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_profile_grid_0", R.layout.fragment_profile_grid);
      sKeys.put("layout/fragment_profile_moment_list_0", R.layout.fragment_profile_moment_list);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_theme_privacy_0", R.layout.fragment_settings_theme_privacy);
      sKeys.put("layout/fragment_upgrade_account_0", R.layout.fragment_upgrade_account);
      sKeys.put("layout/fragment_upgrade_account_verify_now_0", R.layout.fragment_upgrade_account_verify_now);
      sKeys.put("layout/fragment_upgrade_account_verify_now_email_sent_0", R.layout.fragment_upgrade_account_verify_now_email_sent);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // The layout-v26 tag is the only key that does not start with "layout/". getLayoutId returns
      // the same R.layout.fragment_wallet for it as for the plain tag, and the choice of binding
      // class is made in internalGetViewDataBinding2.
      sKeys.put("layout-v26/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/friends_list_item_0", R.layout.friends_list_item);
      sKeys.put("layout/home_ad_banner_0", R.layout.home_ad_banner);
      sKeys.put("layout/home_item_streaming_0", R.layout.home_item_streaming);
      sKeys.put("layout/home_item_suggested_0", R.layout.home_item_suggested);
      sKeys.put("layout/home_item_suggested_with_post_0", R.layout.home_item_suggested_with_post);
      sKeys.put("layout/home_section_categories_0", R.layout.home_section_categories);
      sKeys.put("layout/home_section_social_0", R.layout.home_section_social);
      sKeys.put("layout/home_section_streaming_0", R.layout.home_section_streaming);
      sKeys.put("layout/image_single_action_bottom_sheet_0", R.layout.image_single_action_bottom_sheet);
      sKeys.put("layout/include_call_actions_buttons_0", R.layout.include_call_actions_buttons);
      sKeys.put("layout/include_calls_incoming_buttons_0", R.layout.include_calls_incoming_buttons);
      sKeys.put("layout/include_calls_text_image_0", R.layout.include_calls_text_image);
      sKeys.put("layout/insight_earnings_detail_0", R.layout.insight_earnings_detail);
      sKeys.put("layout/insight_graph_detail_0", R.layout.insight_graph_detail);
      sKeys.put("layout/insight_item_0", R.layout.insight_item);
      sKeys.put("layout/insight_post_item_0", R.layout.insight_post_item);
      sKeys.put("layout/interests_authorization_fragment_0", R.layout.interests_authorization_fragment);
      sKeys.put("layout/invite_label_0", R.layout.invite_label);
      sKeys.put("layout/invite_list_item_0", R.layout.invite_list_item);
      sKeys.put("layout/item_add_video_tag_0", R.layout.item_add_video_tag);
      sKeys.put("layout/item_add_video_tag_header_0", R.layout.item_add_video_tag_header);
      sKeys.put("layout/item_block_user_0", R.layout.item_block_user);
      sKeys.put("layout/item_chat_call_creation_0", R.layout.item_chat_call_creation);
      sKeys.put("layout/item_chat_new_group_user_0", R.layout.item_chat_new_group_user);
      sKeys.put("layout/item_chat_new_group_user_search_0", R.layout.item_chat_new_group_user_search);
      sKeys.put("layout/item_chat_room_0", R.layout.item_chat_room);
      sKeys.put("layout/item_chat_room_edit_0", R.layout.item_chat_room_edit);
      sKeys.put("layout/item_common_selection_0", R.layout.item_common_selection);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_create_post_0", R.layout.item_create_post);
      sKeys.put("layout/item_create_post_display_0", R.layout.item_create_post_display);
      sKeys.put("layout/item_create_post_preview_0", R.layout.item_create_post_preview);
      sKeys.put("layout/item_create_video_post_0", R.layout.item_create_video_post);
      sKeys.put("layout/item_create_video_post_preview_0", R.layout.item_create_video_post_preview);
      sKeys.put("layout/item_edit_post_0", R.layout.item_edit_post);
      sKeys.put("layout/item_edit_video_post_0", R.layout.item_edit_video_post);
      sKeys.put("layout/item_filter_post_0", R.layout.item_filter_post);
      sKeys.put("layout/item_location_tag_0", R.layout.item_location_tag);
      sKeys.put("layout/item_multimedia_video_0", R.layout.item_multimedia_video);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_big_0", R.layout.item_notification_big);
      sKeys.put("layout/item_notification_simple_0", R.layout.item_notification_simple);
      sKeys.put("layout/item_people_tag_0", R.layout.item_people_tag);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_settings_log_out_0", R.layout.item_settings_log_out);
      sKeys.put("layout/item_user_result_0", R.layout.item_user_result);
      sKeys.put("layout/item_user_result_horizontal_0", R.layout.item_user_result_horizontal);
      sKeys.put("layout/item_user_result_linear_0", R.layout.item_user_result_linear);
      sKeys.put("layout/live_auction_bid_list_fragment_0", R.layout.live_auction_bid_list_fragment);
      sKeys.put("layout/live_auction_bid_list_item_0", R.layout.live_auction_bid_list_item);
      sKeys.put("layout/live_auction_home_item_0", R.layout.live_auction_home_item);
      sKeys.put("layout/live_auction_home_item2_v2_0", R.layout.live_auction_home_item2_v2);
      sKeys.put("layout/live_auction_home_item3_v2_0", R.layout.live_auction_home_item3_v2);
      sKeys.put("layout/live_auction_home_item_v2_0", R.layout.live_auction_home_item_v2);
      sKeys.put("layout/live_auction_popup_dialog_0", R.layout.live_auction_popup_dialog);
      sKeys.put("layout/loader_0", R.layout.loader);
      sKeys.put("layout/login_fragment_ni_0", R.layout.login_fragment_ni);
      sKeys.put("layout/manage_acc_activity_0", R.layout.manage_acc_activity);
      sKeys.put("layout/my_post_detail_bottom_sheet_0", R.layout.my_post_detail_bottom_sheet);
      sKeys.put("layout/my_profile_insights_0", R.layout.my_profile_insights);
      sKeys.put("layout/news_post_detail_bottom_sheet_0", R.layout.news_post_detail_bottom_sheet);
      sKeys.put("layout/next_button_auctions_header_0", R.layout.next_button_auctions_header);
      sKeys.put("layout/placeholder_adapter_view_0", R.layout.placeholder_adapter_view);
      sKeys.put("layout/post_bottom_sheet_0", R.layout.post_bottom_sheet);
      sKeys.put("layout/post_bottom_sheet_message_0", R.layout.post_bottom_sheet_message);
      sKeys.put("layout/post_bottom_sheet_reasons_0", R.layout.post_bottom_sheet_reasons);
      sKeys.put("layout/post_bottom_sheet_thank_you_0", R.layout.post_bottom_sheet_thank_you);
      sKeys.put("layout/post_comment_inner_item_0", R.layout.post_comment_inner_item);
      sKeys.put("layout/post_comment_item_0", R.layout.post_comment_item);
      sKeys.put("layout/post_detail_0", R.layout.post_detail);
      sKeys.put("layout/post_detail_bottom_sheet_0", R.layout.post_detail_bottom_sheet);
      sKeys.put("layout/post_detail_share_bottom_sheet_0", R.layout.post_detail_share_bottom_sheet);
      sKeys.put("layout/post_hashtag_grid_item_0", R.layout.post_hashtag_grid_item);
      sKeys.put("layout/post_location_fragment_0", R.layout.post_location_fragment);
      sKeys.put("layout/post_media_item_0", R.layout.post_media_item);
      sKeys.put("layout/post_new_comment_0", R.layout.post_new_comment);
      sKeys.put("layout/post_timeline_item_0", R.layout.post_timeline_item);
      sKeys.put("layout/profile_action_0", R.layout.profile_action);
      sKeys.put("layout/profile_bottom_sheet_0", R.layout.profile_bottom_sheet);
      sKeys.put("layout/profile_follow_bottom_sheet_0", R.layout.profile_follow_bottom_sheet);
      sKeys.put("layout/profile_grid_item_0", R.layout.profile_grid_item);
      sKeys.put("layout/profile_grid_item_new_post_0", R.layout.profile_grid_item_new_post);
      sKeys.put("layout/profile_moment_item_0", R.layout.profile_moment_item);
      sKeys.put("layout/profile_new_moment_item_0", R.layout.profile_new_moment_item);
      sKeys.put("layout/round_avatar_with_username_verified_0", R.layout.round_avatar_with_username_verified);
      sKeys.put("layout/sign_up_add_username_0", R.layout.sign_up_add_username);
      sKeys.put("layout/sign_up_fragment_ni_0", R.layout.sign_up_fragment_ni);
      sKeys.put("layout/single_auction_item_0", R.layout.single_auction_item);
      sKeys.put("layout/single_upcoming_auction_fragment_0", R.layout.single_upcoming_auction_fragment);
      sKeys.put("layout/suggested_item_0", R.layout.suggested_item);
      sKeys.put("layout/suggested_user_layout_0", R.layout.suggested_user_layout);
      sKeys.put("layout/tab_auction_list_fragment_0", R.layout.tab_auction_list_fragment);
      sKeys.put("layout/tab_auction_live_list_item_0", R.layout.tab_auction_live_list_item);
      sKeys.put("layout/upcoming_auction_fragment_0", R.layout.upcoming_auction_fragment);
      sKeys.put("layout/upcoming_auction_item_list_nd_0", R.layout.upcoming_auction_item_list_nd);
      // Last of the 205 entries. The order of these puts has no effect on HashMap lookups, so new
      // tags can be added anywhere in this block.
      sKeys.put("layout/wallet_donation_fragment_0", R.layout.wallet_donation_fragment);
    }
  }
}
