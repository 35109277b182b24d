/*
 * Comment body; post_id maps to postId, alongside the comment text.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

import com.google.gson.annotations.SerializedName

class NewsfeedComment {
    @SerializedName("post_id")
    var postId: Long? = null
    var text: String? = null
}
