/*
 * Supplies a Task gated by two client flags. When both are on, a task built from Results.of(null)
 * is mapped through SignalMapper on the executor. It is optionally bounded by a timeout on the
 * scheduled executor, and any Exception is recovered by a Fallback. When either flag is off, it
 * returns an immediate Result of null and -1.
 */
package ads.wiring;

import client.ClientSettings;
import results.Results;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskProvider implements TaskProviderContract {

    public final Config config;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    @Override
    public final int getOrder() {
        return 43;
    }

    public ScheduledTaskProvider(Config config, ScheduledExecutorService scheduler, TaskExecutor executor) {
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final Task fetchWithTimeout() {
        Flag featureEnabled = Flags.featureEnabled;
        ClientSettings settings = ClientSettings.instance;
        // Both flag values are cast and unboxed, so a null value throws NullPointerException.
        if ((Boolean) settings.flags.get(featureEnabled) && (Boolean) settings.flags.get(Flags.featureAllowed)) {
            Task task = Chains.transform(TaskWrappers.wrap(Results.of(null)), SignalMapper.instance, executor);
            // The timeout is only applied when enabled; failures fall back to the handler.
            return Chains.catching(((Boolean) Toggles.timeoutEnabled.value()).booleanValue()
                    ? Chains.withTimeout(task, ((Long) Toggles.timeoutMillis.value()).longValue(), TimeUnit.MILLISECONDS, scheduler) : task,
                    Exception.class, new Fallback(this, 1), executor);
        }
        // No work reaches either executor on this path.
        return Chains.immediate(new Result(null, -1));
    }
}
