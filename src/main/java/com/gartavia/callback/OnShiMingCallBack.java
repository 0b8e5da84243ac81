/*
 * Marker type with no methods, passed to doChannelShiMing along with its type.
 */
package com.gartavia.callback;

public interface OnShiMingCallBack {
}
