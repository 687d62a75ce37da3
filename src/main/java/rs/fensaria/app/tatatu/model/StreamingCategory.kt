/*
 * Home-list category item whose diff checks compare only its label.
 */
package rs.fensaria.app.tatatu.model

data class StreamingCategory(
    val label: String,
    val dataString: String
) : HomeDataObject, BaseDiffutilImpl<StreamingCategory> {
    override fun areItemsTheSame(other: StreamingCategory): Boolean {
        return label == other.label
    }

    /**
     * A change in dataString alone therefore reports the contents as unchanged.
     */
    override fun areContentsTheSame(other: StreamingCategory): Boolean {
        return label == other.label
    }
}
