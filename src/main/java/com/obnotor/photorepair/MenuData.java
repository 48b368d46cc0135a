/*
 * Provides a fixed catalogue of feature menu entries grouped into repair, enhance and style lists,
 * plus description text for each feature type. Each group getter builds a new list on every call.
 * getAllMenus concatenates the three groups, and getMenuByType searches that combined list.
 * getDescriptions keys on the same function type numbers that the entries carry.
 */
package com.obnotor.photorepair;

import com.zalrivex.photorepair.entity.MenuEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuData {
    /**
     * A fresh list is returned on every call, so callers may change it without affecting later
     * calls.
     */
    public static List<MenuEntity> getEnhanceMenus() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(4, R.mipmap.dm, R.drawable.lz, "增强清晰度"));
        datas.add(new MenuEntity(2, R.mipmap.dh, R.drawable.lu, "增强对比度"));
        datas.add(new MenuEntity(3, R.mipmap.ds, R.drawable.m2, "增强色彩"));
        datas.add(new MenuEntity(1, R.mipmap.dt, R.drawable.m3, "无损放大"));
        datas.add(new MenuEntity(5, R.mipmap.dn, R.drawable.m0, "图像去雾"));
        return datas;
    }

    public static List<MenuEntity> getStyleMenus() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(9, R.mipmap.dj, R.drawable.mn, "转换风格"));
        datas.add(new MenuEntity(10, R.mipmap.da, R.drawable.m1, "一键转动漫"));
        return datas;
    }

    public static List<MenuEntity> getRepairMenus() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(8, R.mipmap.dq, R.drawable.ml, "照片修复"));
        datas.add(new MenuEntity(7, R.mipmap.de, R.drawable.mc, "黑白上色"));
        datas.add(new MenuEntity(6, R.mipmap.dk, R.drawable.mj, "拉伸恢复"));

        return datas;
    }

    /**
     * Scans the combined list and returns the first entry whose function type matches. An unknown
     * type returns the first entry, the one with type 8, rather than null.
     */
    public static MenuEntity getMenuByType(int type) {
        List<MenuEntity> all = getAllMenus();
        Iterator<MenuEntity> iterator = all.iterator();
        while (iterator.hasNext()) {
            MenuEntity next = iterator.next();
            if (next.getFunctionType() == type) {
                return next;
            }
        }
        return all.get(0);
    }

    /**
     * This order sets the order of the combined list and, through getMenuByType, which entry is
     * the fallback.
     */
    public static List<MenuEntity> getAllMenus() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.addAll(getRepairMenus());
        datas.addAll(getEnhanceMenus());
        datas.addAll(getStyleMenus());
        return datas;
    }

    public static List<String> getDescriptions(int function) {
        List<String> des = new ArrayList<>();

        switch (function) {
            case 9:
                des.add("可将图像转化成卡通画、铅笔画、彩色铅笔、哥特油画、彩色糖块油画、呼喊油画、神奈川冲浪里油画、奇异油画、薰衣草油画等多种风格。");
                break;
            case 6:
                des.add("适用于过度拉伸的图像。");
                des.add("自动识别、将拉伸图像内容恢复成正常比例。");
                break;
            case 7:
                des.add("适用于黑白颜色图像，黑白老照片。");
                des.add("智能识别黑白图像内容并填充色彩，使黑白图像变得鲜活。");
                break;
            case 5:
                des.add("适用于浓雾天气下拍摄的图片。");
                des.add("对细节无法辨认的图像进行去雾处理，还原更清晰真实的图像。");
                break;
            case 4:
                des.add("适用于压缩后的模糊图像。");
                des.add("智能快速去噪，优化图像纹理细节，使画面更加自然清晰。");
                break;
            case 2:
                des.add("适用于过暗或者过亮图像。");
                des.add("调图像的对比度，使图像更加鲜明。");
                break;
            case 3:
                des.add("智能调节图片的色彩饱和度、亮度、对比度。");
                des.add("使图片内容细节更丰富、色彩更加逼真、提升图片的质量");
                break;
            case 1:
                des.add("在尽量保持图像质量的条件下，将图像在长宽方向各放大两倍。");
                break;
            case 10:
                des.add("运用世界领先的图像处理技术。");
                des.add("定制千人千面的二次元动漫形象。也可生成戴口罩的趣味二次元动漫人像。");
                break;
            // Type 8 and any unknown type share the default text, matching the type 8 fallback in
            // getMenuByType.
            case 8:
            default:
                des.add("在图片中指定位置框定一个规则矩形，去掉不需要的遮挡物。");
                des.add("用背景内容填充，提高图像质量。");
                break;
        }
        return des;
    }
}
