package app.support

/** One entry of a weighted choice; its weight counts towards the total. */
class WeightedItem(val weight: Int)
