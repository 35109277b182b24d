/*
 * JSON-RPC reply with loosely typed result, an error map and id.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcResponse {
    var jsonrpc: String? = null
    var result: Any? = null
    var error: Map<String, Any>? = null
    var id: Long? = null
}
