package ads

/** The ad unit(s) of a load, in the order they are tried. */
sealed interface AdUnitId {
    val ids: List<String>

    data class AdUnitIdSingle(val id: String) : AdUnitId {
        override val ids get() = listOf(id)
    }

    /** A high-floor unit first, then the unit for all prices. */
    data class AdUnitIdPair(val highFloor: String, val allPrice: String) : AdUnitId {
        override val ids get() = listOf(highFloor, allPrice)
    }

    data class AdUnitIdTriple(val first: String, val second: String, val third: String) : AdUnitId {
        override val ids get() = listOf(first, second, third)
    }
}
