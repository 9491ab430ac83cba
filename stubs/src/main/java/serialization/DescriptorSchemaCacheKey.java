// Stand-in for kotlinx.serialization's DescriptorSchemaCache.Key (internal to the JSON library): the cache key for a descriptor's derived values.
package serialization;

public class DescriptorSchemaCacheKey {
}
