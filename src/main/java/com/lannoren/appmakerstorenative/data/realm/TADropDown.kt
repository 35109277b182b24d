/*
 * Named drop-down holding its options; name defaults to an empty string.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDown {
    var name: String = ""
    var options: List<TADropDownOption>? = null
}
