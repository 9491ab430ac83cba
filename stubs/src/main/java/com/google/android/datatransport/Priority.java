// Stand-in for Google's data transport Priority.
package com.google.android.datatransport;

public enum Priority {
    /**
     * This holds only DEFAULT, while the data transport Priority also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
