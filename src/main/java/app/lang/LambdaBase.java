package app.lang;

/** Base of the app's function objects; records how many arguments the function takes. */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
