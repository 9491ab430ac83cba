// Stand-in for the ads SDK's ad load result, handed on to the loader's listeners as is.
package adresult;

public class AdResult {
}
