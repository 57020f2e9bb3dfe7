/*
 * Serves script assets to the Kroll runtime through the AssetCrypt interface, using a static table
 * that maps each relative path to an offset and length inside one shared byte array built once at
 * class load. readAsset looks up the path and passes the whole array plus that window to a
 * filterDataInRange method found by reflection on a runtime class. It then turns the returned
 * bytes into a String. Both statics are fixed after class initialization and shared by every
 * instance, so calls need no setup or ordering. An unknown path yields null, while a failed lookup
 * or call of the helper yields an empty string.
 */
package com.drasanor.exitpermit;

import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

// Maps asset names to byte ranges in the packed asset data, reads an asset's text from its
// range, and hands the range to a separately loaded helper for decoding.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so a char position in the source buffer
	 * equals a byte offset in this array, which is what the ranges in the table index into.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();	
	/**
	 * Built once at class load and only read afterwards, so concurrent readAsset calls share it
	 * without locking.
	 */
	private static final Map<String,Range> assets = initAssets();

	/**
	 * Plain holder for one asset's window; nothing checks that offset plus length stays inside the
	 * array, so the table itself must keep that true.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length) 
		{
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * In insertion order each range begins where the previous one ends: app.js starts at 50000,
	 * which is NumberPicker.js's 46896 + 3104. The last entry ends at 445696 + 1440 = 447136, the
	 * full buffer length. Resizing or inserting an entry therefore means shifting every later
	 * offset. Keys must equal the requested path exactly, so the two CommonUI.js paths are
	 * separate assets, and putting the same key twice would keep only the later range.
	 */
	private static Map<String,Range> initAssets() 
	{
		Map<String,Range> map = new HashMap<String,Range>();

		map.put("classes/common/webServices/MNCWebServices.js",new Range(0,1744));
		map.put("classes/common/views/ExitPermit/ExitPermitView_Apply_NoConflict.js",new Range(1744,18800));
		map.put("classes/common/CommonUI.js",new Range(20544,16944));
		map.put("classes/common/views/BaseView.js",new Range(37488,352));
		map.put("classes/common/views/FirstView.js",new Range(37840,2512));
		map.put("MyPlugins/FlurryAnalytics.js",new Range(40352,640));
		map.put("classes/common/interface/BottomBar.js",new Range(40992,224));
		map.put("classes/common/views/ExitPermit/ExitPermitView_Apply_Conflict.js",new Range(41216,3328));
		map.put("classes/common/utils/MyCallupMyManningHandler.js",new Range(44544,1152));
		map.put("classes/common/webServices/MyIPPTWebServices.js",new Range(45696,1072));
		map.put("classes/common/pickers/PickerTypes.js",new Range(46768,128));
		map.put("classes/common/pickers/NumberPicker.js",new Range(46896,3104));
		map.put("app.js",new Range(50000,2672));
		map.put("MyPlugins/date.js",new Range(52672,23248));
		map.put("classes/common/constLoginTypes.js",new Range(75920,80));
		map.put("classes/common/Config.js",new Range(76000,12000));
		map.put("classes/common/utils/CommonUI.js",new Range(88000,16816));
		map.put("classes/common/constPathNames.js",new Range(104816,416));
		map.put("classes/common/views/ExitPermit/ExitPermitView_OverseasAddr.js",new Range(105232,5568));
		map.put("classes/common/views/ExitPermit/ExitPermitView_UpdateContact.js",new Range(110800,6304));
		map.put("classes/common/utils/CommonFunc.js",new Range(117104,9520));
		map.put("classes/common/views/RightMenuView.js",new Range(126624,3728));
		map.put("classes/common/webServices/ExitPermitWebServices.js",new Range(130352,5712));
		map.put("classes/common/MyManager/ErrorManager.js",new Range(136064,13024));
		map.put("classes/common/MyManager/DataManager.js",new Range(149088,4032));
		map.put("classes/common/views/MenuView.js",new Range(153120,5360));
		map.put("classes/common/views/ExitPermit/ExitPermit_CachedList.js",new Range(158480,784));
		map.put("classes/common/interface/MessageDialog.js",new Range(159264,2224));
		map.put("classes/common/webServices/DummyWebServices.js",new Range(161488,33136));
		map.put("classes/common/pickers/DatePicker.js",new Range(194624,3344));
		map.put("MyPlugins/Timer.js",new Range(197968,640));
		map.put("classes/common/views/ExitPermit/ExitPermitView_Confirmation.js",new Range(198608,7856));
		map.put("classes/common/MyManager/SecurityManager.js",new Range(206464,816));
		map.put("classes/common/views/ExitPermit/ExitPermitView_Apply.js",new Range(207280,8240));
		map.put("classes/common/webServices/NSPayWebServices.js",new Range(215520,944));
		map.put("classes/common/views/Setting/UpdateContactView.js",new Range(216464,6144));
		map.put("classes/common/manager/DebugManager.js",new Range(222608,544));
		map.put("classes/common/views/Setting/UserGuideDetailView_local.js",new Range(223152,1456));
		map.put("classes/common/utils/Util.js",new Range(224608,8176));
		map.put("classes/common/picker/PickerNumber.js",new Range(232784,4192));
		map.put("classes/common/picker/PickerTime.js",new Range(236976,3408));
		map.put("classes/common/views/Setting/HelpView.js",new Range(240384,6880));
		map.put("classes/common/MyManager/ExceptionManager.js",new Range(247264,624));
		map.put("ui/handheld/ApplicationWindow.js",new Range(247888,672));
		map.put("classes/common/MyManager/CalendarManager.js",new Range(248560,6064));
		map.put("MyPlugins/suds.js",new Range(254624,3200));
		map.put("MyPlugins/suds_backup.js",new Range(257824,3920));
		map.put("classes/common/views/LiveFeedView.js",new Range(261744,1456));
		map.put("ui/handheld/android/ApplicationWindow.js",new Range(263200,1056));
		map.put("classes/common/views/Setting/UserGuideView.js",new Range(264256,3328));
		map.put("MyPlugins/AES.js",new Range(267584,5792));
		map.put("classes/common/picker/PickerDate.js",new Range(273376,3488));
		map.put("classes/common/pickers/StringPicker.js",new Range(276864,2080));
		map.put("classes/common/views/HomeView.js",new Range(278944,1216));
		map.put("classes/common/views/ExitPermit/ExitPermit_SharedFunc.js",new Range(280160,27712));
		map.put("classes/common/interface/ActivityIndicator.js",new Range(307872,2496));
		map.put("classes/common/views/ExitPermit/ExitPermit_ResponseMsg.js",new Range(310368,50752));
		map.put("MyPlugins/FacebookAPI.js",new Range(361120,624));
		map.put("classes/common/webServices/SelfUpdateWebServices.js",new Range(361744,2496));
		map.put("classes/common/MyManager/LoginManager.js",new Range(364240,3872));
		map.put("classes/common/webServices/MyManningWebServices.js",new Range(368112,624));
		map.put("classes/common/interface/ActivityIndicator_set2.js",new Range(368736,2768));
		map.put("classes/common/interface/NavigationBar.js",new Range(371504,3024));
		map.put("classes/common/views/Setting/MyProfileView.js",new Range(374528,1536));
		map.put("MyPlugins/NativeCalendar.js",new Range(376064,2640));
		map.put("classes/common/MyManager/WebServiceManager.js",new Range(378704,14208));
		map.put("classes/common/views/ExitPermit/ExitPermitView_EPDetail.js",new Range(392912,3136));
		map.put("classes/common/views/Setting/UserGuideView_local.js",new Range(396048,2160));
		map.put("classes/common/views/ExitPermit/ExitPermitView_StudyReasonList.js",new Range(398208,2144));
		map.put("classes/common/CommonFunction.js",new Range(400352,2768));
		map.put("classes/common/views/VersionLabel.js",new Range(403120,320));
		map.put("classes/common/webServices/MyCallupWebServices.js",new Range(403440,1408));
		map.put("classes/common/views/ExitPermit/ExitPermitView.js",new Range(404848,7344));
		map.put("classes/common/utils/LogoutHandler.js",new Range(412192,1136));
		map.put("classes/common/views/Setting/FeedbackView.js",new Range(413328,11568));
		map.put("classes/common/picker/android/PickerTime.js",new Range(424896,4368));
		map.put("classes/common/views/ExitPermit/ExitPermitView_DisplayList.js",new Range(429264,2208));
		map.put("classes/common/manager/ViewManager.js",new Range(431472,3936));
		map.put("classes/common/views/LoginView.js",new Range(435408,9360));
		map.put("classes/common/webServices/NSBookletWebServices.js",new Range(444768,736));
		map.put("ui/tablet/ApplicationWindow.js",new Range(445504,192));
		map.put("classes/common/views/Setting/UserGuideDetailView.js",new Range(445696,1440));
		
		// Wrapped read-only so the table cannot change after class initialization.
		return Collections.unmodifiableMap(map);
	}

	@Override
	public String readAsset(String path) 
	{
		// Exact string match on the HashMap key, so a path differing by a leading slash or letter
		// case misses.
		Range range = assets.get(path);
		// Null signals that the path is not in the table, distinct from the empty string produced
		// when the helper call fails.
		if (range == null) return null;
		// new String(byte[]) decodes with the platform default charset, so the helper's output is
		// read as text in that charset.
		return new String(filterDataInRange(assetsBytes,range.offset,range.length));
	}

	/**
	 * Receives the whole array and the window bounds rather than a copied slice, so the helper
	 * does its own slicing.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int length)
	{
		byte[] result;
		try {
			// Resolved by name on every call, so this class loads even where the helper class is
			// absent; in that case ClassNotFoundException lands in the catch below.
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// getMethod needs the exact public signature (byte[], int, int); any other parameter
			// list throws NoSuchMethodException.
			Method method = clazz.getMethod("filterDataInRange", new Class[] { data.getClass(), int.class, int.class });
			// Passing the Class object as receiver works only for a static method, since invoke
			// ignores the receiver in that case; anything the helper throws arrives wrapped in
			// InvocationTargetException.
			result = (byte[]) method.invoke(clazz, data, start, length);
		} catch (Exception e) {
			// Every failure, from lookup, access or the helper itself, is logged here instead of
			// reaching readAsset's caller.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// An empty array makes readAsset return an empty string rather than null or an
			// exception.
			result = new byte[0];
		}
		return result;
	}

	/**
	 * The packed script data is not part of this source tree: a blank buffer as long as the
	 * ranges above cover (447136 chars) stands in for it.
	 */
	private static CharBuffer initAssetsBytes() {
		// The capacity of 447136 matches the end of the last range in the table, so every window
		// fits inside the encoded array.
		return CharBuffer.allocate(447136);
	}
}
