package rs.fensaria.app.tatatu.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

import rs.fensaria.app.tatatu.feature.insight.EarningType;

/**
 * The app's small settings and session values, kept in one SharedPreferences file.
 * <p>
 * Written in Java so that Kotlin callers can read a value both as a property and through its
 * getter (userId and getUserId(), clickedAuctionID and getClickedAuctionID()).
 */
public class PreferenceHelper {

    private static final String PREFERENCES_NAME = "ttu_preferences";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_TTU_ID = "user_ttu_id";
    private static final String KEY_USER_TTU = "user_ttu";
    private static final String KEY_USER_COUNTRY_CODE = "user_country_code";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_CLICKED_AUCTION_ID = "clicked_auction_id";
    private static final String KEY_WALKTHROUGH = "walkthrough";
    private static final String KEY_WALKTHROUGH_IN_SETTINGS = "walkthrough_in_settings";
    private static final String KEY_WALKTHROUGH_CALL_SETTINGS = "walkthrough_call_settings";
    private static final String KEY_INTEREST_SELECTED = "interest_selected";
    private static final String KEY_INTEREST_TIMESTAMP = "interest_timestamp";
    private static final String KEY_SORT_BY_PREFIX = "sort_by_";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_CHANGED_BOOKMARK_POST = "changed_bookmark_post";
    private static final String KEY_CHANGED_BOOKMARK_STATE = "changed_bookmark_state";
    private static final String KEY_DEEPLINK_PATH = "deeplink_path";
    private static final String KEY_NOTIFICATION_SETTING_PREFIX = "notification_setting_";

    /** No auction has been clicked yet. */
    private static final int NO_AUCTION_ID = -1;

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // region user

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserTTUId() {
        return preferences.getString(KEY_USER_TTU_ID, null);
    }

    public void setUserTTUId(String userTTUId) {
        preferences.edit().putString(KEY_USER_TTU_ID, userTTUId).apply();
    }

    /** The user's token balance as text; empty until a balance has been stored. */
    @NonNull
    public String getUserTTU() {
        return preferences.getString(KEY_USER_TTU, "");
    }

    public void setUserTTU(double balance) {
        preferences.edit().putString(KEY_USER_TTU, String.valueOf(balance)).apply();
    }

    public String getUserCountryCode() {
        return preferences.getString(KEY_USER_COUNTRY_CODE, null);
    }

    public void setUserCountryCode(String countryCode) {
        preferences.edit().putString(KEY_USER_COUNTRY_CODE, countryCode).apply();
    }

    // endregion

    // region push device token

    /** True when the token differs from the last one stored (or none was stored yet). */
    public boolean hasDeviceTokenChanged(String token) {
        String stored = preferences.getString(KEY_DEVICE_TOKEN, null);
        return stored == null ? token != null : !stored.equals(token);
    }

    public void storeDeviceToken(String token) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply();
    }

    // endregion

    // region auctions

    public int getClickedAuctionID() {
        return preferences.getInt(KEY_CLICKED_AUCTION_ID, NO_AUCTION_ID);
    }

    public void setClickedAuctionID(int auctionId) {
        preferences.edit().putInt(KEY_CLICKED_AUCTION_ID, auctionId).apply();
    }

    // endregion

    // region walkthrough

    /** The first-run walkthrough shows until a finish or skip turns it off. */
    public boolean shouldShowWalkthrough() {
        return preferences.getBoolean(KEY_WALKTHROUGH, true);
    }

    public void toggleWalkthrough(boolean show) {
        preferences.edit().putBoolean(KEY_WALKTHROUGH, show).apply();
    }

    public void toggleWalkthroughInSettings(boolean inSettings) {
        preferences.edit().putBoolean(KEY_WALKTHROUGH_IN_SETTINGS, inSettings).apply();
    }

    /** Set when the settings screen starts the walkthrough again. */
    public void toggleWalkthroughCallSettings(boolean fromSettings) {
        preferences.edit().putBoolean(KEY_WALKTHROUGH_CALL_SETTINGS, fromSettings).apply();
    }

    public boolean isWalkthroughFromSettings() {
        return preferences.getBoolean(KEY_WALKTHROUGH_CALL_SETTINGS, false);
    }

    // endregion

    // region interests

    public boolean getInterestSeleted() {
        return preferences.getBoolean(KEY_INTEREST_SELECTED, false);
    }

    public void setInterestSelected(boolean selected) {
        preferences.edit().putBoolean(KEY_INTEREST_SELECTED, selected).apply();
    }

    /** When the interests screen was last left without a choice; 0 if never. */
    public long getInterestTimestamp() {
        return preferences.getLong(KEY_INTEREST_TIMESTAMP, 0L);
    }

    public void setInterestTimestamp(long timestamp) {
        preferences.edit().putLong(KEY_INTEREST_TIMESTAMP, timestamp).apply();
    }

    // endregion

    // region insights and wallet

    /** The sort chosen for an earnings section; empty when none was chosen. */
    public String getSortByCriteria(EarningType type) {
        return preferences.getString(KEY_SORT_BY_PREFIX + type.name(), "");
    }

    public void setSortCriteriaBy(EarningType type, String criteria) {
        preferences.edit().putString(KEY_SORT_BY_PREFIX + type.name(), criteria).apply();
    }

    /** The local currency chosen for the wallet's equivalent amount; null when none was chosen. */
    public String getCurrency() {
        return preferences.getString(KEY_CURRENCY, null);
    }

    public void setCurrency(String currency) {
        preferences.edit().putString(KEY_CURRENCY, currency).apply();
    }

    // endregion

    // region bookmarks

    /**
     * The last bookmark change: the post id first, then its new state as "true" or "false";
     * empty when nothing changed.
     */
    @NonNull
    public Set<String> getChangedBookmark() {
        Set<String> changed = new LinkedHashSet<>();
        String postId = preferences.getString(KEY_CHANGED_BOOKMARK_POST, null);
        if (postId != null) {
            changed.add(postId);
            changed.add(String.valueOf(preferences.getBoolean(KEY_CHANGED_BOOKMARK_STATE, false)));
        }
        return changed;
    }

    public void setChangedBookmark(String postId, boolean bookmarked) {
        preferences.edit()
                .putString(KEY_CHANGED_BOOKMARK_POST, postId)
                .putBoolean(KEY_CHANGED_BOOKMARK_STATE, bookmarked)
                .apply();
    }

    // endregion

    // region deep link

    /** The path of a deep link that opened the app, waiting to be shown; empty when none. */
    @NonNull
    public String getDeeplinkPath() {
        return preferences.getString(KEY_DEEPLINK_PATH, "");
    }

    public void setDeeplinkPath(String path) {
        preferences.edit().putString(KEY_DEEPLINK_PATH, path).apply();
    }

    public void invalidateDeeplinkPath() {
        preferences.edit().remove(KEY_DEEPLINK_PATH).apply();
    }

    // endregion

    // region notification settings

    /** A switch of the notification settings ([key] names it); every switch starts on. */
    public boolean getNotificationSetting(String key) {
        return preferences.getBoolean(KEY_NOTIFICATION_SETTING_PREFIX + key, true);
    }

    public void setNotificationSetting(String key, boolean on) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_SETTING_PREFIX + key, on).apply();
    }

    // endregion
}
