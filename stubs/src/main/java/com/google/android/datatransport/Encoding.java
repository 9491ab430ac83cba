// Stand-in for Google's data transport Encoding: the payload format's name.
package com.google.android.datatransport;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
