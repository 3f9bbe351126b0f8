package app.support

/** The permissions of a login result, split by status. */
class PermissionsResult(
    val granted: List<String>,
    val declined: List<String>,
    val expired: List<String>
)
