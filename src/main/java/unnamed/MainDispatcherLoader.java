package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherLoader {

    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    public static final boolean fastServiceLoading =
            SystemPropertyReader.getBoolean("kotlinx.coroutines.fast.service.loader", true);

    @JvmField
    @NotNull
    public static final MainDispatcher mainDispatcher = INSTANCE.loadMainDispatcher();

    public final MainDispatcher loadMainDispatcher() {
        MainDispatcher mainDispatcher;
        try {
            List factories;
            if (fastServiceLoading) {
                factories = TraceBase.INSTANCE.loadFactories();
            } else {
                factories = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(DispatcherFactoryIterators.iterator()));
            }

            // pick the factory with the highest load priority
            Iterator iterator = factories.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        if (bestPriority < candidatePriority) {
                            best = candidate;
                            bestPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                }
            }

            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
            if (mainDispatcherFactory != null) {
                mainDispatcher = FallbackDispatchers.tryCreateDispatcher(mainDispatcherFactory, factories);
                if (mainDispatcher != null) {
                    return mainDispatcher;
                }
            }

            mainDispatcher = FallbackDispatchers.createMissingDispatcher(null, null, 3, null);
        } catch (Throwable e) {
            mainDispatcher = FallbackDispatchers.createMissingDispatcher(e, null, 2, null);
        }
        return mainDispatcher;
    }
}
