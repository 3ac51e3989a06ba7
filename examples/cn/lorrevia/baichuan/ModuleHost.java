/*
 * Runs module methods outside the host engine under Robolectric by building an Activity and a
 * UZWebView and mapping module names to class names read from the assets module.json. It then
 * replays a calls file line by line, where each line names a module, a jsmethod_ suffix and
 * optional JSON arguments. Each module instance is created on first use of its name and reused for
 * later lines. Callback results and any non-null return value are printed. The main looper is
 * drained after each call so posted callbacks run before the next line.
 */
package cn.lorrevia.baichuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

//代替 APICloud 引擎启动模块: -Dcalls 文件每行一个调用 "模块 方法 {json}", -Dmanufacturer 设定手机厂商
@RunWith(RobolectricTestRunner.class)
public class ModuleHost {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		// The manufacturer is set before any module is created, so code that checks
		// Build.MANUFACTURER picks its vendor branch.
		if (System.getProperty("manufacturer") != null) ShadowBuild.setManufacturer(System.getProperty("manufacturer"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UZWebView webView = new UZWebView(activity, new File("examples/config.xml"));
		JSONArray list = new JSONArray(Files.readString(Paths.get("src/main/assets/uzmap/module.json")));
		Map<String, String> classes = new HashMap<>();
		for (int i = 0; i < list.length(); i++) classes.put(list.getJSONObject(i).getString("name"), list.getJSONObject(i).getString("class"));
		Map<String, Object> modules = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
			if (line.isBlank()) continue;
			// The limit of 3 keeps spaces inside the JSON intact, e.g. "m f {"a": 1}" splits into
			// m, f and {"a": 1}.
			String[] call = line.trim().split("\\s+", 3);
			System.out.println("> " + line);
			Object module = modules.get(call[0]);
			if (module == null) {
				module = Class.forName(classes.get(call[0])).getConstructor(UZWebView.class).newInstance(webView);
				modules.put(call[0], module);
			}
			UZModuleContext context = new UZModuleContext(activity, new JSONObject(call.length > 2 ? call[2] : "{}"),
					result -> System.out.println("  result: " + result));
			Object value = module.getClass().getMethod("jsmethod_" + call[1], UZModuleContext.class).invoke(module, context);
			shadowOf(Looper.getMainLooper()).idle();
			if (value != null) System.out.println("  value: " + value);
		}
	}
}
