/*
 * Saved card summary holding a brand and last4 string.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support

class Card {
    var brand: String? = null
    var last4: String? = null
}
