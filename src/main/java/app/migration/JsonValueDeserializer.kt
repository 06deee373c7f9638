/*
 * Gson deserializer that builds a CustomerIdentifier from a JSON primitive's string value.
 */
package app.migration

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import je.CustomerIdentifier
import java.lang.reflect.Type

class JsonValueDeserializer : JsonDeserializer<CustomerIdentifier> {
    /**
     * Throws if the element is an object, array or null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
        CustomerIdentifier(json.asJsonPrimitive.asString)
}
