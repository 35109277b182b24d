/*
 * Reply holding a nullable list of TakeAwayOrder values.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrdersResponse {
    var orders: List<TakeAwayOrder>? = null
}
