package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import org.jetbrains.annotations.NotNull;

public final class EagerSharingStarted implements SharingPolicy {

    @Override
    @NotNull
    public Emitter<SharingCommand> sharingCommand(@NotNull SuspendValue<Integer> subscriptionCount) {
        return FlowFactory.just(SharingCommand.START);
    }

    @Override
    @NotNull
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
