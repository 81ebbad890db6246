/*
 * Singleton coroutine scope whose context is Kotlin's EmptyCoroutineContext, so it carries no job,
 * dispatcher or other element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class EmptyCoroutineScope implements CoroutineScope {
   public static final EmptyCoroutineScope Instance = new EmptyCoroutineScope();

   @Override
   @NotNull
   public CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
