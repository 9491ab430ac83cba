/*
 * Abstract int source with two shared instances; serializableInstance reads defaultSource on each
 * call, so their creation order is harmless.
 */
package app.random;

public abstract class RandomSource {
    public static final SerializableRandomSource serializableInstance = new SerializableRandomSource();
    public static final RandomSource defaultSource = app.platform.PlatformSupport.instance.defaultRandom();

    public abstract int nextInt();

    public abstract int nextBoundedInt();
}
