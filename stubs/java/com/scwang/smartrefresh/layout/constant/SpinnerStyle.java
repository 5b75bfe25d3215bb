/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header moves while pulled. The stand-in keeps it and draws no spinner.
 */
public enum SpinnerStyle {
    Scale
}
