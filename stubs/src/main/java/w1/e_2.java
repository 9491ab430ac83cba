// Stand-in for Google's data transport TransportFactory.
package w1;

public interface e_2 {
}
