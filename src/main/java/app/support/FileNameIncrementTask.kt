/*
 * Builds a numbered variant of the sanitized target name. When that variant equals the candidate
 * file's name ignoring case, it advances the shared attempt counter and stores a fresh unique name
 * in the result holder; otherwise nothing changes.
 */
package app.support

import java.io.File
import java.util.Locale

suspend fun incrementFileName(
    targetName: String,
    attemptCounter: IntHolder,
    candidateFile: File,
    resultHolder: SerializableValue,
    basePath: String
) {
    val currentAttempt = attemptCounter.value
    val candidateName: String = run {
        val sanitized = CoroutineKeys.sanitizeName(targetName)
        // A dot after index 0 puts the number before the extension, so a sanitized "a.txt" at
        // attempt 2 gives "a(2).txt", but ".env" gives ".env(2)".
        if (sanitized.lastIndexOf('.') > 0) {
            sanitized.substringBeforeLast(".") + "($currentAttempt)." + sanitized.substringAfterLast(".")
        } else {
            "$sanitized($currentAttempt)"
        }
    }

    if (candidateName.lowercase(Locale.ROOT) == candidateFile.name.lowercase(Locale.ROOT)) {
        val nextAttempt = attemptCounter.value + 1
        attemptCounter.value = nextAttempt
        // Gives up after 100 attempts
        if (nextAttempt < 100) {
            resultHolder.value = CoroutineKeys.makeUniqueName(basePath, targetName, nextAttempt)
        }
    }
}
