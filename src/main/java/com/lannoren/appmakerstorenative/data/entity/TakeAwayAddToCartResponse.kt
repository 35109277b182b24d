/*
 * Reply to adding an item, wrapping the resulting cart order.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayAddToCartResponse {
    var cart: TakeAwayOrder? = null
}
