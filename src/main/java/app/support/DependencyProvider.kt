package app.support

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class DependencyProvider(val executorProvider: Any?, val cbProvider: Any?, val pfProvider: Any?, var qProvider: Any?, var lProvider: Any?) : ComponentProvider2 {

    constructor(searchBehavior: SearchBehavior, context: Context) : this(executorProvider = searchBehavior, cbProvider = context.packageManager, pfProvider = ContextHolder2(context), qProvider = null, lProvider = null)

    fun start(context: Context) {
        qProvider = GlobalScope.launch(Dispatchers.Main) { LoadListCoroutine(this@DependencyProvider)() }
    }

    // Each field holds a provider that is resolved on every call
    override fun get(): Any {
        val executor = (executorProvider as ComponentProvider2).get() as Executor
        val backendRegistry = (cbProvider as ComponentProvider2).get() as BackendRegistry
        val observer = (pfProvider as ComponentProvider2).get() as Observer3
        val jobRunner = (qProvider as ComponentProvider2).get() as JobRunner
        val eventBus = (lProvider as ComponentProvider2).get() as EventBus
        return EventDispatcher(executor, backendRegistry, observer, jobRunner, eventBus)
    }
}
