/*
 * Declares identity and content comparisons a model makes against another T.
 */
package rs.fensaria.app.tatatu.model

interface BaseDiffutilImpl<T> {
    fun areContentsTheSame(other: T): Boolean
    fun areItemsTheSame(other: T): Boolean
}
