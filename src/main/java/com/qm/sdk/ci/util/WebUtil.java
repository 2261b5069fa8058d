/*
 * Converts objects to and from JSON with Gson. Both writers build a fresh Gson per call with HTML
 * escaping off. They write Class values through toString and GregorianCalendar values as epoch
 * milliseconds in a string. The package writer also drops fields named dataStr. The readers use a
 * default Gson with none of these adapters, so calendars written here are not read back by the
 * same rules.
 */
package com.qm.sdk.ci.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;

import java.lang.reflect.Type;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class WebUtil {
	public static String toJsonNotEscapingHtml(final Object src) {
		return new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(Class.class, new JsonSerializer<Class>() {
                    // Gives, for example, "class java.lang.String".
                    public JsonElement serialize(Class c, Type type, JsonSerializationContext jsonSerializationContext) {
                        return new JsonPrimitive(c.toString());
                    }
                })
                .registerTypeAdapter(GregorianCalendar.class, new JsonSerializer<GregorianCalendar>() {
                    public JsonElement serialize(GregorianCalendar c, Type type, JsonSerializationContext jsonSerializationContext) {
                        // Epoch milliseconds quoted as a string, so 1500 ms becomes "1500" rather
                        // than a JSON number.
                        return new JsonPrimitive(String.valueOf(c.getTime().getTime()));
                    }
                })
        .create().toJson(src);
	}

    public static String gameSdkJsonPackageToJson(final GameSdkJsonPackage src) {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .setExclusionStrategies(new ExclusionStrategy() {
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        // Matches on field name only, so a dataStr field in any nested object is
                        // also omitted.
                        return fieldAttributes.getName().equals("dataStr");
                    }

                    public boolean shouldSkipClass(Class<?> aClass) {
                        // No class is excluded as a whole; only the named field is filtered.
                        return false;
                    }
                })
                .registerTypeAdapter(Class.class, new JsonSerializer<Class>() {
                    public JsonElement serialize(Class c, Type type, JsonSerializationContext jsonSerializationContext) {
                        return new JsonPrimitive(c.toString());
                    }
                })
                .registerTypeAdapter(GregorianCalendar.class, new JsonSerializer<GregorianCalendar>() {
                    public JsonElement serialize(GregorianCalendar c, Type type, JsonSerializationContext jsonSerializationContext) {
                        return new JsonPrimitive(String.valueOf(c.getTime().getTime()));
                    }
                })
                .create().toJson(src);
    }
	
	public static <T> T fromJson(String json, Class<T> tClass) {
		// Malformed JSON throws JsonSyntaxException; null input yields null.
		Gson gson = new Gson();
		return gson.fromJson(json, tClass);
	}

	public static <T> T fromJson(String json, Type typeOfT) {
		Gson gson = new Gson();
		return gson.fromJson(json, typeOfT);
	}

	/**
	 * The anonymous TypeToken subclass keeps the HashMap<String, String> type arguments that a
	 * class literal would erase. A nested object as a value fails to parse.
	 */
	public static HashMap<String, String> jsonToMap(String jsonStr) {
		return fromJson(jsonStr, new TypeToken<HashMap<String, String>>() {
		}.getType());
	}
	

}
