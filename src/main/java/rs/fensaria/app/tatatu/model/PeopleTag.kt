/*
 * Mutable person tag whose fields all have defaults, so an empty instance can be built and filled
 * later; coordinates stay null until set.
 */
package rs.fensaria.app.tatatu.model

data class PeopleTag(
        var mProfileImage:String? = null,
        var userName:String? = null,
        var name:String? = null,
        var isCeleb:Boolean = false,
        var mSelected:Boolean = false,
        var mViewX: Float? = null,
        var mViewY: Float? = null,
        var mViewType: Int = 0
)
