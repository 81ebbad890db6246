package com.blizzard.tool.network.core;

/**
 * The envelope a server answer is parsed into; callers read its data.
 */
public class ResponseBean<T> {

    public T data;
}
