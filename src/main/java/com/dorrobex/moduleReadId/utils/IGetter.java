/*
 * Receives either the OAID string or an Exception describing why it could not be read.
 */
package com.dorrobex.moduleReadId.utils;

/**
 * 读取 OAID 的结果回调
 */
public interface IGetter {

    void onDeviceIdGetComplete(String oaid);

    void onDeviceIdGetError(Exception error);
}
