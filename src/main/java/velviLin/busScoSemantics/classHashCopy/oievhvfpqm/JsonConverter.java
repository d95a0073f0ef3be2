/*
 * Builds a JSON object string from an object by reflection. It lists the fields declared by the
 * object's runtime class and calls a public no-argument method named from a fixed prefix plus the
 * capitalized field name. Only non-empty String results are kept. Helper failures are logged and
 * return null.
 */
package velviLin.busScoSemantics.classHashCopy.oievhvfpqm;

import app.resources2.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * 通过反射调用与字段名对应的方法读取属性值,并将非空的字符串值写入JSON串
 */

public class JsonConverter {

	private static final String TAG = StringDecoder.decode(new byte[]{},
			new byte[]{}, (byte) 119);

	public static String toJson(Object obj) {
		JSONObject res = new JSONObject();
		String string = "";
		try {
			// Set before the loop, so any exception returns the empty-object text rather than a
			// partial result.
			string = res.toString();
			String[] fieldsName = getFieldNames(obj);
			for (int i = 0; i < fieldsName.length; i++) {
				// A missing method gives null and the field is skipped, e.g. BookInfo's static
				// serialVersionUID; a non-String result throws ClassCastException, caught below.
				String value = (String) getFieldValue(fieldsName[i], obj);
				if(value == null || "".equals(value)){
					continue;
				}
				res.put(fieldsName[i], value);
			}
			string = res.toString();
		} catch (Exception e) {
			LogHelper.debug(TAG, e.getMessage());
		}

		return string;
	}

	// 获取对象中属性的名字数组
	private static String[] getFieldNames(Object object) {
		String[] values = null;
		try {
			Class<? extends Object> cls = object.getClass();
			// Only fields of the runtime class itself, static ones included; inherited fields are
			// not listed.
			Field[] fields = cls.getDeclaredFields();
			values = new String[fields.length];
			for (int i = 0; i < values.length; i++) {
				values[i] = fields[i].getName(); // 获得属性的名字,如name, age等等
			}
		} catch (SecurityException e) {
			LogHelper.debug(TAG, e.getMessage());
			System.out.println(e.toString());
		}
		// Null after a SecurityException, which makes toJson fall back to the empty-object text.
		return values;
	}

	// 获取对象的属性值
	private static Object getFieldValue(String fieldName, Object object) {
		Object result = null;
		try {
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String methodName = StringDecoder.decodeSwapped((byte) 119, new byte[]{},
					new byte[]{}) + firstLetter + fieldName.substring(1);
			Method method = object.getClass().getMethod(methodName);
			result = method.invoke(object); // 返回方法返回的值
		} catch (Exception e) {
			LogHelper.debug(TAG, e.getMessage());
			System.out.println(StringDecoder.decodeMiddle(new byte[]{},
					(byte) 119, new byte[]{}));
		}

		return result;
	}
}
