// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
	public static JsonObject m_13930_(JsonObject json, String member) {
		// A member that is present but of the wrong kind also gets this Missing message, where the
		// game's wording differs.
		if (!json.has(member) || !json.get(member).isJsonObject())
			throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
		return json.getAsJsonObject(member);
	}

	public static JsonArray m_13933_(JsonObject json, String member) {
		if (!json.has(member) || !json.get(member).isJsonArray())
			throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
		return json.getAsJsonArray(member);
	}

	public static String m_13906_(JsonObject json, String member) {
		if (!json.has(member) || !json.get(member).isJsonPrimitive())
			throw new JsonSyntaxException("Missing " + member + ", expected to find a string");
		return json.get(member).getAsString();
	}
}
