/*
 * JSON-RPC request body; jsonrpc defaults to "2.0", the rest start null.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcRequest {
    var jsonrpc: String? = "2.0"
    var method: String? = null
    var params: Any? = null
    var id: Long? = null
}
