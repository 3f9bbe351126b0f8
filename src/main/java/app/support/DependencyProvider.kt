/*
 * Builds an EventDispatcher from five provider fields, and separately loads and searches the lock
 * list. Each call to get resolves every provider again, so nothing is cached between dispatchers.
 * loadResults reads all entries on the IO dispatcher, then filters them in the caller's coroutine
 * context. start launches a loading coroutine on the main dispatcher and stores its handle in
 * qProvider.
 */
package app.support

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calvetec.saver.controller.lock.model.LockInfoComm

open class DependencyProvider(val executorProvider: Any?, @JvmField val cbProvider: Any?, @JvmField val pfProvider: Any?, var qProvider: Any?, var lProvider: Any?) : ComponentProvider2 {

    /**
     * The context is wrapped in ContextHolder2 for pfProvider, while cbProvider takes the package
     * manager directly; qProvider and lProvider stay null until set.
     */
    constructor(searchBehavior: SearchBehavior, context: Context) : this(executorProvider = searchBehavior, cbProvider = context.packageManager, pfProvider = ContextHolder2(context), qProvider = null, lProvider = null)

    fun start(context: Context) {
        // The Job returned by launch replaces whatever qProvider held before.
        qProvider = GlobalScope.launch(Dispatchers.Main) { LoadListCoroutine(this@DependencyProvider)() }
    }

    /** Loads the lock list on IO and hands callback the entries whose app name contains search. */
    suspend fun loadResults(search: String, callback: UnaryFunction) {
        // The loader result is cast unchecked to a list of LockInfoComm; running it in withContext
        // keeps the loading off the caller's thread.
        val all = withContext(Dispatchers.IO) { AppInfoLoader(this@DependencyProvider, null).invokeSuspend(kotlin.Unit) as List<LockInfoComm> }
        // Matching ignores case, so a search of "cam" keeps "Camera"; entries with a null appName
        // never match, and an empty search keeps every entry that has a name.
        callback.invoke(all.filter { it.appName?.contains(search, ignoreCase = true) == true })
    }

    // Each field holds a provider that is resolved on every call
    override fun get(): Any {
        // A field that does not implement ComponentProvider2, or that yields a value of another
        // type, throws ClassCastException here before any dispatcher is built.
        val executor = (executorProvider as ComponentProvider2).get() as Executor
        val backendRegistry = (cbProvider as ComponentProvider2).get() as BackendRegistry
        val observer = (pfProvider as ComponentProvider2).get() as Observer3
        val jobRunner = (qProvider as ComponentProvider2).get() as JobRunner
        val eventBus = (lProvider as ComponentProvider2).get() as EventBus
        return EventDispatcher(executor, backendRegistry, observer, jobRunner, eventBus)
    }
}
