/*
 * Groups two nested payment reply shapes: one carries a token and a redirect_url mapped to
 * redirectUrl, the other a single url.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

import com.google.gson.annotations.SerializedName

class TakeAwayPaymentFragment {

    class MidtransResponse {
        var token: String? = null
        @SerializedName("redirect_url")
        var redirectUrl: String? = null
    }

    class VippsResponse {
        var url: String? = null
    }
}
