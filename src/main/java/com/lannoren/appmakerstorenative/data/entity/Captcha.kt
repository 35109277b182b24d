/*
 * Holds a captcha token together with its url, both nullable.
 */
package com.lannoren.appmakerstorenative.data.entity

class Captcha {
    var token: String? = null
    var url: String? = null
}
