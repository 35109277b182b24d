/*
 * Error reply shape carrying nullable error and message strings.
 */
package com.lannoren.appmakerstorenative.data.entity

class ErrorResponse {
    var error: String? = null
    var message: String? = null
}
