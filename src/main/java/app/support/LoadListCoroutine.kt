/*
 * Shows the search progress indicator, loads the app list on the IO dispatcher through
 * AppInfoLoader, then hides the indicator and fills the tabs with the result.
 */
package app.support

import com.calvetec.saver.controller.lock.model.LockInfoComm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListCoroutine(val repository: DependencyProvider) {
    suspend operator fun invoke() {

        (repository.executorProvider as SearchBehavior?)?.showProgress(true)
        val result = withContext(Dispatchers.IO) { AppInfoLoader(repository, null).invokeSuspend(Unit) as List<LockInfoComm> }
        (repository.executorProvider as SearchBehavior?)?.showProgress(false)
        (repository.executorProvider as SearchBehavior?)?.populateTabs(result)

    }
}
