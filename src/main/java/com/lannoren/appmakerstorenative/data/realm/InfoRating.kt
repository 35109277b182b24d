/*
 * Holds a single nullable Float rating, so JSON 5 reads 5F.
 */
package com.lannoren.appmakerstorenative.data.realm

class InfoRating {
    var rating: Float? = null
}
