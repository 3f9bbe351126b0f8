package app.support

/**
 * The failure value made by [CommonUtils2.toFailure]: it holds the throwable that
 * [CommonUtils2.throwOnFailure] throws again.
 */
class FailureResult(@JvmField val exception: Throwable) : java.io.Serializable
