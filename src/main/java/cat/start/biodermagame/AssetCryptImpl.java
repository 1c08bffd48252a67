/*
 * Looks up script assets by path in a fixed table of byte ranges over one packed blob, and returns
 * each one as a String after passing its range through TiVerify.filterDataInRange, which is called
 * by reflection. Both static fields are built once at class load: first the blob, from a Latin-1
 * encoded string, then the map from path to range. readAsset first ends the process if a debugger
 * is attached to a production build. It then finds the range, filters its bytes and decodes them.
 * Unknown paths give null, and a failed filter gives an empty string.
 */
package cat.start.biodermagame;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Serves bundled script assets from one packed byte blob, decoded per asset
 * through TiVerify.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as one byte, so the byte offsets in the range table line up
	 * with char positions in the source string.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();	
	/**
	 * Static initializers run in textual order, so assetsBytes is already set when this map is
	 * built, though initAssets does not read it.
	 */
	private static final Map<String, Range> assets = initAssets();
	
	/**
	 * Offset and length are counted in bytes into assetsBytes; readAsset passes both to the filter
	 * unchanged.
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
	 * The ranges are laid end to end with no gaps. Each offset is the previous offset plus its
	 * length, e.g. app.js covers 0 to 1600, and controllers/about.js starts at 1600 and runs 4768
	 * bytes to 6368. Adding an asset means shifting every later offset.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("app.js", new Range(0, 1600));
		assets.put("controllers/about.js", new Range(1600, 4768));
		assets.put("controllers/academy/beforeExam.js", new Range(6368, 3536));
		assets.put("controllers/academy/exam.js", new Range(9904, 2848));
		assets.put("controllers/academy/result.js", new Range(12752, 2592));
		assets.put("controllers/academy/slides.js", new Range(15344, 1584));
		assets.put("controllers/academy/subjects.js", new Range(16928, 2752));
		assets.put("controllers/auth/login.js", new Range(19680, 5184));
		assets.put("controllers/auth/loginDelegates.js", new Range(24864, 4224));
		assets.put("controllers/auth/registration.js", new Range(29088, 6880));
		assets.put("controllers/auth/resetPassword.js", new Range(35968, 3872));
		assets.put("controllers/challenges/completed.js", new Range(39840, 2624));
		assets.put("controllers/challenges/solarUnits.js", new Range(42464, 4128));
		assets.put("controllers/challenges/subscribe.js", new Range(46592, 4784));
		assets.put("controllers/common/error.js", new Range(51376, 2640));
		assets.put("controllers/common/loader.js", new Range(54016, 1808));
		assets.put("controllers/common/rightWindow.js", new Range(55824, 3872));
		assets.put("controllers/common/share.js", new Range(59696, 3248));
		assets.put("controllers/common/sidebar.js", new Range(62944, 3280));
		assets.put("controllers/common/success.js", new Range(66224, 2288));
		assets.put("controllers/news.js", new Range(68512, 3696));
		assets.put("controllers/pharmacies/available.js", new Range(72208, 3568));
		assets.put("controllers/pharmacies/challenges.js", new Range(75776, 6736));
		assets.put("controllers/pharmacies/details.js", new Range(82512, 3088));
		assets.put("controllers/pharmacies/historical.js", new Range(85600, 2864));
		assets.put("controllers/pharmacies/list.js", new Range(88464, 3024));
		assets.put("controllers/pharmacies/myHistorical.js", new Range(91488, 2688));
		assets.put("controllers/profiles/delegate.js", new Range(94176, 6000));
		assets.put("controllers/profiles/pharmacist.js", new Range(100176, 5296));
		assets.put("controllers/ranking.js", new Range(105472, 2352));
		assets.put("controllers/store/addToCart.js", new Range(107824, 5024));
		assets.put("controllers/store/gamasList.js", new Range(112848, 5856));
		assets.put("controllers/store/productsList.js", new Range(118704, 3264));
		assets.put("controllers/store/purchaseCompleted.js", new Range(121968, 2352));
		assets.put("controllers/template.js", new Range(124320, 2144));
		assets.put("corus/apiCall.js", new Range(126464, 1232));
		assets.put("corus/context.js", new Range(127696, 5552));
		assets.put("corus/devices.js", new Range(133248, 2240));
		assets.put("corus/events.js", new Range(135488, 2304));
		assets.put("corus/log.js", new Range(137792, 1776));
		assets.put("corus/push.js", new Range(139568, 2592));
		assets.put("corus/settings.js", new Range(142160, 4880));
		assets.put("corus/storage.js", new Range(147040, 2288));
		assets.put("gcm.js", new Range(149328, 1552));
		assets.put("gcm_activity.js", new Range(150880, 624));
		assets.put("lib/async.js", new Range(151504, 11456));
		assets.put("lib/drawerActions.js", new Range(162960, 2752));
		assets.put("lib/encoder.js", new Range(165712, 6848));
		assets.put("lib/facebook.js", new Range(172560, 1456));
		assets.put("lib/geoUtils.js", new Range(174016, 736));
		assets.put("lib/images.js", new Range(174752, 2528));
		assets.put("lib/moment.min.js", new Range(177280, 135872));
		assets.put("lib/share.js", new Range(313152, 3232));
		assets.put("lib/tabletUtils.js", new Range(316384, 432));
		assets.put("lib/utils.js", new Range(316816, 2432));
		assets.put("lib/validate.js", new Range(319248, 336));
		assets.put("lib/viewManager.js", new Range(319584, 912));
		assets.put("lib/windows.js", new Range(320496, 3856));
		assets.put("ui/academy/slideViews/academy.js", new Range(324352, 1888));
		assets.put("ui/academy/slideViews/test.js", new Range(326240, 1808));
		assets.put("ui/academy/subjectListTemplate.js", new Range(328048, 928));
		assets.put("ui/challenges/activeListTemplate.js", new Range(328976, 2144));
		assets.put("ui/challenges/activeReadOnlyListTemplate.js", new Range(331120, 1744));
		assets.put("ui/challenges/availableListTemplate.js", new Range(332864, 1344));
		assets.put("ui/menu/header.js", new Range(334208, 1664));
		assets.put("ui/menu/menuListTemplate.js", new Range(335872, 448));
		assets.put("ui/navbar.js", new Range(336320, 3952));
		assets.put("ui/news/listTemplate.js", new Range(340272, 2512));
		assets.put("ui/noResultsListTemplate.js", new Range(342784, 416));
		assets.put("ui/pharmacies/historicalTemplate.js", new Range(343200, 1360));
		assets.put("ui/pharmacies/listTemplate.js", new Range(344560, 1488));
		assets.put("ui/pharmacies/rankingListTemplate.js", new Range(346048, 992));
		assets.put("ui/searchBlock.js", new Range(347040, 1744));
		assets.put("ui/sectionHeader.js", new Range(348784, 464));
		assets.put("ui/sidebar/bottom.js", new Range(349248, 2272));
		assets.put("ui/sidebar/header.js", new Range(351520, 3408));
		assets.put("ui/sidebar/menuListTemplate.js", new Range(354928, 400));
		assets.put("ui/slideScroller.js", new Range(355328, 4496));
		assets.put("ui/store/cartFooter.js", new Range(359824, 2880));
		assets.put("ui/store/cartHeader.js", new Range(362704, 2096));
		assets.put("ui/store/cartListTemplate.js", new Range(364800, 688));
		assets.put("ui/store/gamaListTemplate.js", new Range(365488, 880));
		assets.put("ui/store/listTemplate.js", new Range(366368, 2208));
		// The last range ends at 368576 + 128 = 368704, which is the full blob length, so the
		// table covers the whole blob.
		assets.put("_app_props_.json", new Range(368576, 128));
		
		// Wrapped as unmodifiable because the map is a shared static, so callers cannot add or
		// remove paths after class init.
		return Collections.unmodifiableMap(assets);
	}
	
	/**
	 * Blank placeholder: the packed script blob is hidden data and is not in the source. It is all
	 * zeros, as long as the range table (368704), so that every range lies inside it.
	 */
	private static String initAssetsBytes() {
		return new String(new char[368704]);
	}
	
	@Override
	public String readAsset(String path) {
		TiApplication tiApp = TiApplication.getInstance();
		// The check runs only when all three hold: an application instance exists, its deploy type
		// is exactly "production", and a debugger is attached. If the instance is null, the check
		// is skipped.
		if (tiApp != null 
				&& "production".equals(tiApp.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Terminates the whole process with status 1, so no asset is returned in this state.
			System.exit(1);
		}
		
		// HashMap lookup needs an exact key match, so a path with a leading slash or different
		// case misses.
		Range range = assets.get(path);
		
		// Unknown paths return null rather than throwing.
		if (range == null) return null;
		
		// This is the only step that turns stored bytes into usable content. The range is handed
		// to the filter as a whole blob plus an offset and a length, not as a copied slice.
		byte[] bytes = filterDataInRange(assetsBytes, range.offset, range.length);
		// Decodes with the platform default charset, which on Android is UTF-8. When the filter
		// fails, its empty array yields an empty string here.
		return new String(bytes);
	}
	
	/**
	 * The class and method are resolved anew on every call. The signature must be exactly (byte[],
	 * int, int), or getMethod throws.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int len)
	{
		try {
			Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			Method filterDataInRange = tiVerifyClass.getMethod("filterDataInRange", new Class[]{data.getClass(), Integer.TYPE, Integer.TYPE});
			// The returned array replaces data. A result that is not a byte[] fails the cast and
			// lands in the catch.
			data = (byte []) filterDataInRange.invoke(tiVerifyClass, new Object[]{data, offset, len});
		} catch (Exception e) {
			// Any failure is caught here: a missing class or method, an exception inside the
			// invoked method, or a bad cast. Each is logged, and an empty array is returned
			// instead of propagating the error.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			data = new byte[0];
		}

		return data;
	}
}
