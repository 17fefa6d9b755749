/*
 * Account and device fields of the user, every one nullable.
 */
package app.content.model

data class User(
    val email: String?,
    val deviceId: String?,
    val deviceType: Int?,
    val push: String?,
    val organization: String?
)
