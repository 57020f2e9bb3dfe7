/*
 * Serves script assets by mapping each asset path to a slice of one static byte array and
 * returning that slice as a String, after passing it through a filter method that is looked up by
 * reflection. The byte array is built once, when the class loads, by encoding a character buffer
 * as ISO-8859-1. The path-to-range table is built right after it, and neither changes later.
 * readAsset looks up the range, hands the whole array plus that offset and length to
 * filterDataInRange, and decodes the result. Unknown paths give null; a failed reflective call is
 * logged and gives an empty string.
 */
package sg.renlalin.ns.exitpermit;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Serves the app's script assets. Each asset is a named range of one shared byte
 * buffer, and its bytes are passed through TiVerify, loaded by reflection, before
 * being returned as text.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Locates one asset inside assetsBytes by start index and byte count. The shown code sets the
	 * fields only in the constructor.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	
	/**
	 * ISO-8859-1 encodes each char from 0 to 255 as exactly one byte, so character positions in
	 * the buffer are also the byte offsets used by the ranges. Static fields initialize in textual
	 * order, so this array exists before the map below is built.
	 */
	private static final byte[] assetsBytes =
		Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Builds the path table once. Lookups depend on exact key strings, so a path with a leading
	 * slash or different case will not match.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		// Each range starts where the previous one ends, so there are no gaps or overlaps. For
		// example, 0 + 1744 = 1744 for the next entry, and 1744 + 18800 = 20544 for the one after.
		// A new entry needs its offset set to the previous offset plus length.
		assets.put("classes/common/webServices/MNCWebServices.js", new Range(0, 1744));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_Apply_NoConflict.js", new Range(1744, 18800));
		assets.put("classes/common/CommonUI.js", new Range(20544, 16944));
		assets.put("classes/common/views/BaseView.js", new Range(37488, 352));
		assets.put("classes/common/views/FirstView.js", new Range(37840, 2512));
		assets.put("MyPlugins/FlurryAnalytics.js", new Range(40352, 640));
		assets.put("classes/common/interface/BottomBar.js", new Range(40992, 224));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_Apply_Conflict.js", new Range(41216, 3328));
		assets.put("classes/common/utils/MyCallupMyManningHandler.js", new Range(44544, 1152));
		assets.put("classes/common/webServices/MyIPPTWebServices.js", new Range(45696, 1072));
		assets.put("classes/common/pickers/PickerTypes.js", new Range(46768, 128));
		assets.put("classes/common/pickers/NumberPicker.js", new Range(46896, 3104));
		assets.put("app.js", new Range(50000, 2672));
		assets.put("MyPlugins/date.js", new Range(52672, 23248));
		assets.put("classes/common/constLoginTypes.js", new Range(75920, 80));
		assets.put("classes/common/Config.js", new Range(76000, 12000));
		assets.put("classes/common/utils/CommonUI.js", new Range(88000, 16816));
		assets.put("classes/common/constPathNames.js", new Range(104816, 416));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_OverseasAddr.js", new Range(105232, 5568));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_UpdateContact.js", new Range(110800, 6304));
		assets.put("classes/common/utils/CommonFunc.js", new Range(117104, 9520));
		assets.put("classes/common/views/RightMenuView.js", new Range(126624, 3728));
		assets.put("classes/common/webServices/ExitPermitWebServices.js", new Range(130352, 5712));
		assets.put("classes/common/MyManager/ErrorManager.js", new Range(136064, 13024));
		assets.put("classes/common/MyManager/DataManager.js", new Range(149088, 4032));
		assets.put("classes/common/views/MenuView.js", new Range(153120, 5360));
		assets.put("classes/common/views/ExitPermit/ExitPermit_CachedList.js", new Range(158480, 784));
		assets.put("classes/common/interface/MessageDialog.js", new Range(159264, 2224));
		assets.put("classes/common/webServices/DummyWebServices.js", new Range(161488, 33136));
		assets.put("classes/common/pickers/DatePicker.js", new Range(194624, 3344));
		assets.put("MyPlugins/Timer.js", new Range(197968, 640));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_Confirmation.js", new Range(198608, 7856));
		assets.put("classes/common/MyManager/SecurityManager.js", new Range(206464, 816));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_Apply.js", new Range(207280, 8240));
		assets.put("classes/common/webServices/NSPayWebServices.js", new Range(215520, 944));
		assets.put("classes/common/views/Setting/UpdateContactView.js", new Range(216464, 6144));
		assets.put("classes/common/manager/DebugManager.js", new Range(222608, 544));
		assets.put("classes/common/views/Setting/UserGuideDetailView_local.js", new Range(223152, 1456));
		assets.put("classes/common/utils/Util.js", new Range(224608, 8176));
		assets.put("classes/common/picker/PickerNumber.js", new Range(232784, 4192));
		assets.put("classes/common/picker/PickerTime.js", new Range(236976, 3408));
		assets.put("classes/common/views/Setting/HelpView.js", new Range(240384, 6880));
		assets.put("classes/common/MyManager/ExceptionManager.js", new Range(247264, 624));
		assets.put("ui/handheld/ApplicationWindow.js", new Range(247888, 672));
		assets.put("classes/common/MyManager/CalendarManager.js", new Range(248560, 6064));
		assets.put("MyPlugins/suds.js", new Range(254624, 3200));
		assets.put("MyPlugins/suds_backup.js", new Range(257824, 3920));
		assets.put("classes/common/views/LiveFeedView.js", new Range(261744, 1456));
		assets.put("ui/handheld/android/ApplicationWindow.js", new Range(263200, 1056));
		assets.put("classes/common/views/Setting/UserGuideView.js", new Range(264256, 3328));
		assets.put("MyPlugins/AES.js", new Range(267584, 5792));
		assets.put("classes/common/picker/PickerDate.js", new Range(273376, 3488));
		assets.put("classes/common/pickers/StringPicker.js", new Range(276864, 2080));
		assets.put("classes/common/views/HomeView.js", new Range(278944, 1216));
		assets.put("classes/common/views/ExitPermit/ExitPermit_SharedFunc.js", new Range(280160, 27712));
		assets.put("classes/common/interface/ActivityIndicator.js", new Range(307872, 2496));
		assets.put("classes/common/views/ExitPermit/ExitPermit_ResponseMsg.js", new Range(310368, 50752));
		assets.put("MyPlugins/FacebookAPI.js", new Range(361120, 624));
		assets.put("classes/common/webServices/SelfUpdateWebServices.js", new Range(361744, 2496));
		assets.put("classes/common/MyManager/LoginManager.js", new Range(364240, 3872));
		assets.put("classes/common/webServices/MyManningWebServices.js", new Range(368112, 624));
		assets.put("classes/common/interface/ActivityIndicator_set2.js", new Range(368736, 2768));
		assets.put("classes/common/interface/NavigationBar.js", new Range(371504, 3024));
		assets.put("classes/common/views/Setting/MyProfileView.js", new Range(374528, 1536));
		assets.put("MyPlugins/NativeCalendar.js", new Range(376064, 2640));
		assets.put("classes/common/MyManager/WebServiceManager.js", new Range(378704, 14208));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_EPDetail.js", new Range(392912, 3136));
		assets.put("classes/common/views/Setting/UserGuideView_local.js", new Range(396048, 2160));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_StudyReasonList.js", new Range(398208, 2144));
		assets.put("classes/common/CommonFunction.js", new Range(400352, 2768));
		assets.put("classes/common/views/VersionLabel.js", new Range(403120, 320));
		assets.put("classes/common/webServices/MyCallupWebServices.js", new Range(403440, 1408));
		assets.put("classes/common/views/ExitPermit/ExitPermitView.js", new Range(404848, 7344));
		assets.put("classes/common/utils/LogoutHandler.js", new Range(412192, 1136));
		assets.put("classes/common/views/Setting/FeedbackView.js", new Range(413328, 11568));
		assets.put("classes/common/picker/android/PickerTime.js", new Range(424896, 4368));
		assets.put("classes/common/views/ExitPermit/ExitPermitView_DisplayList.js", new Range(429264, 2208));
		assets.put("classes/common/manager/ViewManager.js", new Range(431472, 3936));
		assets.put("classes/common/views/LoginView.js", new Range(435408, 9360));
		assets.put("classes/common/webServices/NSBookletWebServices.js", new Range(444768, 736));
		assets.put("ui/tablet/ApplicationWindow.js", new Range(445504, 192));
		assets.put("classes/common/views/Setting/UserGuideDetailView.js", new Range(445696, 1440));
		// Wrapping the map makes it read-only, so the table cannot be changed by any code after
		// class loading.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Returns null for an unknown path but an empty string when filtering fails, which lets a
	 * caller tell the two cases apart.
	 */
	@Override
	public String readAsset(String path) {
		Range range = assets.get(path);
		if (range == null) {
			return null;
		}

		// The String(byte[]) constructor decodes with the platform default charset, not the
		// ISO-8859-1 used to build the array.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}
	
	/**
	 * Passes the full array, not a copy of the slice, so the called method does its own range
	 * handling. For example, DatePicker.js asks for offset 194624 and length 3344.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		try {
			// The class is resolved by name at runtime and again on every call; nothing is cached.
			// If the class is missing, a ClassNotFoundException is thrown and reaches the catch
			// below.
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// The signature must match exactly: byte[], int, int. A mismatch throws
			// NoSuchMethodException.
			Method method = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			// The Class object is passed as the receiver, and Method.invoke ignores the receiver
			// when the target method is static. The int arguments are autoboxed and unboxed again
			// by invoke.
			return (byte[])method.invoke(clazz, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			return new byte[0];
		}
	}

	/**
	 * The packed script data is not part of this source tree: a blank buffer as long as the
	 * ranges above cover (447136 chars) stands in for it.
	 */
	private static CharBuffer initAssetsBytes() {
		// The capacity equals the end of the last range, 445696 + 1440 = 447136. A new asset
		// placed past this end would index beyond the array.
		return CharBuffer.allocate(447136);
	}
}
