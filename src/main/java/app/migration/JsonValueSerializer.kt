/*
 * Gson serializer that writes a CustomerIdentifier as a JSON string taken from its toString, the
 * primitive form JsonValueDeserializer reads.
 */
package app.migration

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import je.CustomerIdentifier
import java.lang.reflect.Type

class JsonValueSerializer: JsonSerializer<CustomerIdentifier> {

    override fun serialize(src: CustomerIdentifier, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())
}
