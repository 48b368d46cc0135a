/*
 * Holds one int identifier constant; the private constructor blocks outside instantiation.
 */
package com.blankj.utilcode;

public final class R$drawable {
    public static final int utils_toast_bg = 2131231918;

    private R$drawable() {
    }
}
