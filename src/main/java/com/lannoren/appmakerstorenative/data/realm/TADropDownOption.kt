/*
 * Option with a name and nullable price; TakeAwayDropDownsAdapter reads both.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDownOption {
    var name: String? = null
    var price: Float? = null
}
