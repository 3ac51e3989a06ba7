/*
 * Checks how ReadIdModule gets the OAID on each device maker and which reader DeviceID picks. Each
 * lookup sets the manufacturer through ShadowBuild, calls jsmethod_getOAID and idles the main
 * looper. It must answer exactly once, with a status and either data or msg. Makers that need a
 * system service are served by fakes Robolectric can host: a content provider for meizu and a
 * bound Binder service for HUAWEI and HONOR.
 */
package com.dorrobex.moduleReadId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import com.dorrobex.moduleReadId.impl.HuaweiDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.LenovoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.MsaDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.OppoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.SamsungDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.VivoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.XiaomiDeviceIdImpl;
import com.dorrobex.moduleReadId.utils.DeviceID;
import com.dorrobex.moduleReadId.utils.GetDeviceIdInstance;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadIdModuleTest {
    private Application app;
    private ReadIdModule module;

    @Before
    public void setUp() throws Exception {
        // GetDeviceIdInstance 是单例, 每个测试重新创建
        Field instance = GetDeviceIdInstance.class.getDeclaredField("mInstance");
        // mInstance is private and static, so access is opened and null is passed as the target
        // object.
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = activity.getApplication();
        // No config file is given to this web view.
        module = new ReadIdModule(new UZWebView(activity, null));
    }

    private JSONObject getOAID(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        List<JSONObject> results = new ArrayList<>();
        // Answers are collected in a list so that a missing or a second answer is caught, not only
        // the last one.
        module.jsmethod_getOAID(new UZModuleContext(app, new JSONObject(), results::add));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void xiaomiAnswersTheId() {
        // No fake service is registered for Xiaomi, yet a non-empty id is expected.
        JSONObject result = getOAID("Xiaomi");
        assertTrue(result.optBoolean("status"));
        assertFalse(result.optString("data").isEmpty());
    }

    @Test
    public void unsupportedMakerAnswersAnError() {
        // The test expects no reader for the maker name Robolectric, hence the unsupported answer.
        JSONObject result = getOAID("Robolectric");
        assertFalse(result.optBoolean("status"));
        assertEquals("该设备不支持 OAID", result.optString("msg"));
    }

    public static class MeizuProvider extends ContentProvider {
        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Answers a one-column cursor. The row is present only when the first selection
            // argument is oaid, so any other key reads as empty; args must not be null.
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            if ("oaid".equals(args[0])) cursor.addRow(new Object[]{"mz-oaid"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contentProviderAnswersTheId() {
        // Registered under the authority the meizu lookup queries.
        Robolectric.setupContentProvider(MeizuProvider.class, "com.meizu.flyme.openidsdk");
        assertEquals("mz-oaid", getOAID("meizu").optString("data"));
    }

    @Test
    public void boundServiceAnswersTheIdOrTheRefusalAndUnbinds() {
        // Kept in an array so the test can switch the binder to refusing between calls.
        boolean[] refuse = {false};
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Only transaction code 1 is served, and enforceInterface rejects a call whose
                // interface token differs.
                if (code != 1) return false;
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                if (refuse[0]) {
                    // A refusal travels back as a parcelled SecurityException, and its message
                    // must reach msg.
                    reply.writeException(new SecurityException("refused"));
                } else {
                    reply.writeNoException();
                    reply.writeString("hw-oaid");
                }
                return true;
            }
        };
        // Binding the OPENIDS_SERVICE action in package com.huawei.hwid is routed to this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"),
                new ComponentName("com.huawei.hwid", "IdService"), binder);
        assertEquals("hw-oaid", getOAID("HUAWEI").optString("data"));
        // After answering, the reader must unbind its service connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        refuse[0] = true;
        // HONOR uses the same Huawei reader, this time with the binder refusing.
        JSONObject result = getOAID("HONOR");
        assertFalse(result.optBoolean("status"));
        assertTrue(result.optString("msg").contains("refused"));
    }

    @Test
    public void withPicksTheMakersReader() {
        Object[][] makers = {{"LENOVO", LenovoDeviceIdImpl.class}, {"motorola", LenovoDeviceIdImpl.class},
                {"blackshark", XiaomiDeviceIdImpl.class}, {"OnePlus", OppoDeviceIdImpl.class},
                {"HONOR", HuaweiDeviceIdImpl.class}, {"vivo", VivoDeviceIdImpl.class}, {"ZTE", MsaDeviceIdImpl.class}};
        for (Object[] maker : makers) {
            ShadowBuild.setManufacturer((String) maker[0]);
            // The maker name is the assertion message, so a failure shows which maker was mapped
            // wrongly.
            assertEquals((String) maker[0], maker[1], DeviceID.with(app).getClass());
        }
        ShadowBuild.setManufacturer("unknown");
        // When no manufacturer matches, the brand decides, so samsung picks the Samsung reader.
        ShadowBuild.setBrand("samsung");
        assertEquals(SamsungDeviceIdImpl.class, DeviceID.with(app).getClass());
        ShadowBuild.setBrand("unknown");
        // With neither manufacturer nor brand matching, the ro.ssui.product system property still
        // selects the MSA reader.
        ShadowSystemProperties.override("ro.ssui.product", "S1");
        assertEquals(MsaDeviceIdImpl.class, DeviceID.with(app).getClass());
    }
}
