// Stand-in for Material's MaterialCalendar: toggleVisibleSelector() switches between the day grid and the year list.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public boolean showingYears;

    public void toggleVisibleSelector() {
        showingYears = !showingYears;
    }
}
