// Stand-in for Google's data transport factory: its transports transform events and keep what they send.
package z1;

import F1.h_2;
import java.util.ArrayList;
import java.util.List;
import w1.a_2;
import w1.b_2;
import w1.e_2;

public class o_2 implements e_2 {
    /** Sent events: transport name, encoding name and payload bytes. */
    public final List<Object[]> sent = new ArrayList<>();

    public Transport a(String name, b_2 encoding, h_2 transformer) {
        return new Transport(name, encoding, transformer);
    }

    public final class Transport {
        private final String name;
        private final b_2 encoding;
        private final h_2 transformer;

        Transport(String name, b_2 encoding, h_2 transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void g(a_2 event, n3.h_2 callback) {
            sent.add(new Object[] {name, encoding.name, transformer.apply(event.payload)});
            callback.a(null);
        }
    }
}
