/*
 * Abstract callback that also serves as a Kotlin Function1 over Throwable; subclasses implement
 * onError, which may receive null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public abstract class ErrorCallback3 extends BaseCallback implements Function1<Throwable, Unit> {
    public abstract void onError(@Nullable Throwable throwable);
}
