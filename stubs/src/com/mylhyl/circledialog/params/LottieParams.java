// Stand-in for CircleDialog's com.mylhyl.circledialog.params.LottieParams, which is not served; only the fields this app reads.
package com.mylhyl.circledialog.params;

public class LottieParams {
    public int 硢烣戃吞屃愨撴龣霞;
    public String 牣肠憈懅跽浝;
    public String 畓揂;
    public String 煢絒菦嵳;
    public int[] 戔韡诗;
    public int 萹洺惇埣液笮惐乣祿势寶;
    public int 釉紈泹;
    public int 娨贫嶙凙憸崚鴊甼廙匿再喦;
    public int[] 飉揦蕭儘宧;
    public int 脇骸獺革謮昕箳噠獫;
    public int 仪贮顃碍渀鮶椴摖鳓矨潕;
    public int[] 襪赩鑼舱麝讠偅馛荲螓撶;
    public boolean 辇诧叒榾彌嬽椏;
    public boolean 荎燤哊捆;
    public int 湫洞砠僑躢滥;
}
