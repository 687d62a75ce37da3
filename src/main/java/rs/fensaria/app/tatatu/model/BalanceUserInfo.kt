/*
 * Carries a friend count and balance that can be passed through an Android Parcel or serialized,
 * and compared through BaseDiffutilImpl.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BalanceUserInfo(var friendsCount: Int = 0,
                           var balance: Double = 0.0) : Parcelable, Serializable, BaseDiffutilImpl<BalanceUserInfo> {
    override fun areContentsTheSame(other: BalanceUserInfo): Boolean {
        return this.friendsCount == other.friendsCount &&
        this.balance == other.balance
    }

    /**
     * Always true, so any two instances count as the same item and only areContentsTheSame decides
     * whether they differ.
     */
    override fun areItemsTheSame(other: BalanceUserInfo): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(friendsCount)
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceUserInfo> {
        override fun createFromParcel(parcel: Parcel): BalanceUserInfo {
            // Reads an int and then a double, the same order writeToParcel writes them; changing
            // either order alone garbles both values.
            return BalanceUserInfo(parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BalanceUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
