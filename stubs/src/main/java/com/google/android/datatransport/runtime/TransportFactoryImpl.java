// Stand-in for Google's data transport TransportFactoryImpl: its transports transform events and keep what they send.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import java.util.ArrayList;
import java.util.List;

public class TransportFactoryImpl implements TransportFactory {
    /** Sent events: transport name, encoding name and payload bytes. */
    public final List<Object[]> sent = new ArrayList<>();

    public TransportImpl getTransport(String name, Encoding encoding, Transformer transformer) {
        return new TransportImpl(name, encoding, transformer);
    }

    public final class TransportImpl {
        private final String name;
        private final Encoding encoding;
        private final Transformer transformer;

        TransportImpl(String name, Encoding encoding, Transformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        /**
         * This records the event in sent and reports success at once. The library's transport
         * instead hands the event to a scheduler, which stores it and calls back later.
         */
        public void schedule(Event event, TransportScheduleCallback callback) {
            sent.add(new Object[] {name, encoding.name, transformer.apply(event.payload)});
            callback.onSchedule(null);
        }
    }
}
