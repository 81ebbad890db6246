package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RunnableTask extends SchedulerTask {
   @JvmField
   @NotNull
   public final Runnable block;

   public RunnableTask(@NotNull Runnable block, long timeNanos, @NotNull ValueProvider taskContext) {

      super(timeNanos, taskContext);
      this.block = block;
   }

   @Override
   public void run() {
      try {
         this.block.run();
      } finally {
         this.provider.afterTask();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "Task[" + DebugUtils.simpleName(this.block) + '@' + DebugUtils.hexAddress(this.block) + ", " + this.time + ", " + this.provider + ']';
   }
}
