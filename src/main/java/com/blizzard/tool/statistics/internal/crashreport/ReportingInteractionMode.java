package com.blizzard.tool.statistics.internal.crashreport;

/**
 * How a crash report is presented to the user.
 */
public enum ReportingInteractionMode {
    NOTIFICATION
}
