// Stand-in for AndroidX Activity's ActivityResultContract: the kind of launch whose result a callback receives.
package androidx.activity.result.contract;

/**
 * The AndroidX class is generic in input and output and declares createIntent and parseResult,
 * while this one declares nothing.
 */
public abstract class ActivityResultContract {
}
