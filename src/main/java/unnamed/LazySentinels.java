package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class LazySentinels {
    @JvmField
    @NotNull
    public static final OfferSentinel NULL = new OfferSentinel("NULL");
    @JvmField
    @NotNull
    public static final OfferSentinel UNINITIALIZED = new OfferSentinel("UNINITIALIZED");
    @JvmField
    @NotNull
    public static final OfferSentinel DONE = new OfferSentinel("DONE");


}
