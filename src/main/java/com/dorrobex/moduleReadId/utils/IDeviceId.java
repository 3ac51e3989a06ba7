package com.dorrobex.moduleReadId.utils;

/**
 * 各厂商 deviceId 的读取接口
 */
public interface IDeviceId {

    /**
     * 读取 OAID, 结果通过 getter 回调
     */
    void doGet(IGetter getter);
}
