/*
 * Provider that builds one of two objects from four other providers, with kind choosing which.
 * Kind 0 builds a job scheduler from a context, job runner and clock. Any other value builds a
 * service-dependencies holder from an executor, job runner, observer and event bus. Each get call
 * queries the providers again and returns a new instance.
 */
package app.support;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InjectorFactory implements ComponentProvider2 {
    public final int kind;
    public final ComponentProvider2 first;
    public final ComponentProvider2 second;
    public final ComponentProvider2 third;
    public final ComponentProvider2 fourth;

    public InjectorFactory(ComponentProvider2 first, ComponentProvider2 second, ComponentProvider2 third, ComponentProvider2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) first.get();
                JobRunner jobRunner = (JobRunner) second.get();
                ClockSource clockSource = (ClockSource) third.get();
                MarkerInterface2 marker = (MarkerInterface2) fourth.get();
                return new JobSchedulerImpl(context, jobRunner, clockSource);
            }
            default:
                return new ServiceDependencies((Executor) first.get(), (JobRunner) second.get(), (Observer3) third.get(), (EventBus) fourth.get());
        }
    }
}
