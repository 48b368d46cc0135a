// Stand-in for CircleDialog's com.mylhyl.circledialog.internal.CircleParams, which is not served; only the fields this app reads.
package com.mylhyl.circledialog.internal;

import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.LottieParams;
import com.obnotor.photorepair.ViewCallback;

public class CircleParams {
    public DialogParams 襪赩鑼舱麝讠偅馛荲螓撶;
    public LottieParams 辇诧叒榾彌嬽椏;
    public Callbacks 檽饭堻匆咜紡陀 = new Callbacks();

    public static class Callbacks {
        public ViewCallback 湫洞砠僑躢滥;
    }
}
