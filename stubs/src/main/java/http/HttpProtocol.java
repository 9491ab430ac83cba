// Stand-in for OkHttp's Protocol: each protocol with its ALPN name.
package http;

public enum HttpProtocol {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2"), H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic");

    public final String value;

    HttpProtocol(String value) {
        this.value = value;
    }
}
