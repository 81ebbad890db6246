package com.cyridor.yun.common.base.log;

/** The log channels that the SDK parameters can switch on. */
public enum LogConfigE {
}
