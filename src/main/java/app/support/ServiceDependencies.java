/*
 * Four final references, each assigned once in the constructor; its parameter order (executor,
 * cacheStore, networkClient, scheduler) differs from the field order, so match arguments by type.
 */
package app.support;

import java.util.concurrent.Executor;

/**
 * Holds the executor and collaborators handed to services.
 */
public class ServiceDependencies {
    public final JobRunner cacheStore;
    public final Observer3 networkClient;
    public final Executor executor;
    public final EventBus scheduler;

    public ServiceDependencies(Executor executor, JobRunner cacheStore, Observer3 networkClient, EventBus scheduler) {
        this.executor = executor;
        this.cacheStore = cacheStore;
        this.networkClient = networkClient;
        this.scheduler = scheduler;
    }
}
