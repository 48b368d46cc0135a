/*
 * Holds one int identifier constant; the private constructor blocks outside instantiation.
 */
package com.blankj.utilcode;

public final class R$layout {
    public static final int utils_toast_view = 2131559178;

    private R$layout() {
    }
}
