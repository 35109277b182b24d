/*
 * Keeps carts as a list of loosely typed JSON maps.
 */
package com.lannoren.appmakerstorenative.data.entity

class PromoCarts {
    var carts: List<Map<String, Any>>? = null
}
