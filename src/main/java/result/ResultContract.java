package result;

/** A kind of activity launch whose result a LaunchRequest's callback receives. */
public interface ResultContract {
    // Implemented by FragmentManager's launcher callback (app.core.ClientWrapper): takes an ActivityResult.
    void onActivityResult(Object result);
}
