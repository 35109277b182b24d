/*
 * Country name and code pair, plus an ArrayList subclass for arrays.
 */
package com.lannoren.appmakerstorenative.data.realm

class Country {
    var name: String? = null
    var code: String? = null

    class CountryList : ArrayList<Country>()
}
