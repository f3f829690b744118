package adunit

/** Template 4's names of the ad units of a load. */
typealias AdUnitId = ads.AdUnitId
typealias AdUnitIdSingle = ads.AdUnitId.AdUnitIdSingle
typealias AdUnitIdPair = ads.AdUnitId.AdUnitIdPair
