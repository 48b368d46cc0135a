package com.zalrivex.photorepair.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obnotor.photorepair.MenuData;

import java.util.List;

/**
 * A row of the style 1 home list: 0 the banner of repair menus, 1 the enhance menus, 2 the
 * effect (style) menus.
 */
public class HomeEntity implements MultiItemEntity {
    private final int itemType;

    public HomeEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<MenuEntity> getBanners() {
        return MenuData.getRepairMenus();
    }

    public List<MenuEntity> getMenus() {
        return itemType == 1 ? MenuData.getEnhanceMenus() : MenuData.getStyleMenus();
    }
}
