/*
 * Shared flow for IDs read from a bound service. doGet stores the getter and binds the intent.
 * onServiceConnected writes the interface token and any writeArgs data, runs one synchronous
 * transaction with the subclass's code, and answers with the reply's first string. Binding and
 * transaction errors go to Utils.fail. The callback reads the getter field, so doGet must run
 * first.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * 绑定厂商的 OAID 服务, 调用一次 binder 事务读取 OAID 后解绑
 */
abstract class BindDeviceIdImpl implements IDeviceId, ServiceConnection {
    protected final Context context;
    private final Intent intent;
    private final String descriptor;
    private final int code;
    private IGetter getter;

    BindDeviceIdImpl(Context context, Intent intent, String descriptor, int code) {
        this.context = context;
        this.intent = intent;
        this.descriptor = descriptor;
        this.code = code;
    }

    /**
     * 写入事务参数, 默认没有
     */
    protected void writeArgs(Parcel data) throws Exception {
    }

    @Override
    public void doGet(IGetter getter) {
        this.getter = getter;
        try {
            // bindService returns false when no matching service can be bound, and the getter is
            // told at once rather than left waiting for a connection.
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                Utils.fail(getter, "没有 OAID 服务: " + intent);
            }
        } catch (Exception e) {
            Utils.fail(getter, "绑定 OAID 服务失败: " + e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            writeArgs(data);
            service.transact(code, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply, and the catch
            // turns it into a failure.
            reply.readException();
            Utils.answer(getter, reply.readString());
        } catch (Exception e) {
            Utils.fail(getter, "OAID 服务调用失败: " + e);
        } finally {
            // Parcels are recycled and the service unbound whether or not the call worked, so each
            // doGet binds afresh.
            data.recycle();
            reply.recycle();
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
