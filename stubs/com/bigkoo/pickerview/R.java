// Stand-in for Android-PickerView's generated resource class com.bigkoo.pickerview.R (the library is not served):
// its layouts and ids are the app's, as a library's are once merged into an app.
package com.bigkoo.pickerview;

public final class R {
    public static final class layout {
        public static final int pickerview_time = com.garnotra.ehomeharbin.R.layout.pickerview_time;
        public static final int pickerview_time_double = com.garnotra.ehomeharbin.R.layout.pickerview_time_double;
    }

    public static final class id {
        public static final int btnSubmit = com.garnotra.ehomeharbin.R.id.btnSubmit;
        public static final int btnCancel = com.garnotra.ehomeharbin.R.id.btnCancel;
        public static final int tvTitle = com.garnotra.ehomeharbin.R.id.tvTitle;
        public static final int timepicker = com.garnotra.ehomeharbin.R.id.timepicker;
        public static final int timepicker1 = com.garnotra.ehomeharbin.R.id.timepicker1;
        public static final int year = com.garnotra.ehomeharbin.R.id.year;
        public static final int month = com.garnotra.ehomeharbin.R.id.month;
        public static final int day = com.garnotra.ehomeharbin.R.id.day;
        public static final int hour = com.garnotra.ehomeharbin.R.id.hour;
        public static final int min = com.garnotra.ehomeharbin.R.id.min;
    }
}
