// Stand-in for Material's elevation overlay provider, held by a shape drawable's state.
package U2;

public interface TintSource {
}
