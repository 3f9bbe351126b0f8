package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListCoroutine(val repository: DependencyProvider) {
    suspend operator fun invoke() {

        (repository.executorProvider as SearchBehavior?)?.showLoading(true)
        // Loading runs on IO, and the show calls run back on the caller's context.
        val result = withContext(Dispatchers.IO) { AppInfoLoader(repository) }
        (repository.executorProvider as SearchBehavior?)?.showLoading(false)
        (repository.executorProvider as SearchBehavior?)?.showItems(result)

    }
}
