package unnamed;

import androidx.annotation.RequiresApi;

/** Trace utility methods. */
public final class TraceUtils {

  /** Calls {@link android.os.Trace#endSection()} on API levels 18 and above, else does nothing. */
  public static void endTrace() {
    // android.os.Trace exists only from API 18, so older devices skip the call.
    if (UserAgentUtil.sdkInt >= 18) {
      endTraceSection();
    }
  }

  /**
   * Callers must check the API level first; endTrace does that check.
   */
  @RequiresApi(18)
  public static void endTraceSection() {
    android.os.Trace.endSection();
  }

  /**
   * Calls {@link android.os.Trace#beginSection(String)} on API levels 18 and above, else does
   * nothing.
   */
  public static void beginTrace(String sectionName) {
    // On API levels below 18 the section name is ignored.
    if (UserAgentUtil.sdkInt >= 18) {
      beginTraceSection(sectionName);
    }
  }

  @RequiresApi(18)
  public static void beginTraceSection(String sectionName) {
    android.os.Trace.beginSection(sectionName);
  }
}
