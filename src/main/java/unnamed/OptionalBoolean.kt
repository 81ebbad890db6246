package unnamed

internal object OptionalBoolean {
    private fun throwNotImplemented(): Nothing {
        throw UnsupportedOperationException("not implemented")
    }

        @JvmStatic
        val rehashMarker: OfferSentinel = OfferSentinel("REHASH")
        private val NULL_INSTANCE: OptionalValue = OptionalValue(null)
        private val TRUE_INSTANCE: OptionalValue = OptionalValue(true)
        @JvmStatic
        fun boxValue(o: Any?): OptionalValue = if (o == null) NULL_INSTANCE else if (o == true) TRUE_INSTANCE else OptionalValue(o)
}
