// Stand-in for Google's data transport Priority.
package w1;

public enum c_2 {
    DEFAULT
}
