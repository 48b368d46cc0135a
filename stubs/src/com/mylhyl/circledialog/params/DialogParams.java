// Stand-in for CircleDialog's com.mylhyl.circledialog.params.DialogParams, which is not served; only the fields this app reads.
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;

public class DialogParams {
    public Typeface 檽饭堻匆咜紡陀;
    public int 煢絒菦嵳;
}
