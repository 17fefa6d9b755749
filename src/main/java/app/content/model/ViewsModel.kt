package app.content.model

/**
 * The user's views of one content (GET /views/{id}): progress, finished flag and rating.
 */
data class ViewsModel(
    val total: Int?,
    val current: Int?,
    @get:JvmName("getFinished") val isFinished: Boolean,
    val bits: Array<Boolean>?,
    val rating: Int?
)
