/*
 * Plain holder of a name and a url, both nullable.
 */
package com.lannoren.appmakerstorenative.data.realm

class AppPublishData {
    var name: String? = null
    var url: String? = null
}
