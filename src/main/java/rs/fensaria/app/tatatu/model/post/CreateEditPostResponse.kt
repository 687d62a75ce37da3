/*
 * Wraps a single PostModel as the body of a create or edit response.
 */
package rs.fensaria.app.tatatu.model.post

data class CreateEditPostResponse(val postModel: PostModel)
