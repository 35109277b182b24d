package com.lannoren.appmakerstorenative.data.realm

/**
 * Holds a single nullable title string for promo content.
 */
class RealmPromoContent {
    var title: String? = null
}
