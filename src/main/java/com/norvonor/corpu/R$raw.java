/*
 * Holds two int constants, and the private constructor prevents instances.
 */
package com.norvonor.corpu;

public final class R$raw {
    public static final int keep = 0x7f100009;
    public static final int zeus_keep_res_live = 0x7f10000d;

    private R$raw() {}
}
