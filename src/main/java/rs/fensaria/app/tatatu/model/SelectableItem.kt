package rs.fensaria.app.tatatu.model

/**
 * An entry of a single-choice list: the [label] shown, whether it is chosen, and the [value] it
 * stands for.
 */
data class SelectableItem(
    var label: String,
    var isSelected: Boolean = false,
    var value: String? = null
)
