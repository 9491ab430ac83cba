// Stand-in for Material's date picker calendar: O() switches between the day grid and the year list.
package com.google.android.material.datepicker;

public class k_2 {
    public boolean showingYears;

    public void O() {
        showingYears = !showingYears;
    }
}
