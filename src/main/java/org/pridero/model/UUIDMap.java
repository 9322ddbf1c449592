package org.pridero.model;

import com.google.common.collect.Maps;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Registry of UUIDs by code. Importers register each component's UUID under its code; fixed
 * items ask for theirs by name.
 */
public class UUIDMap {

	private static final Map<String, UUID> UUIDS = Maps.newHashMap();

	/**
	 * The UUID registered under the code. A code never registered gets a UUID derived from its
	 * text, so the same name always gives the same UUID.
	 */
	public static synchronized UUID getUUID(String code) {
		UUID uuid = UUIDS.get(code);
		if (uuid == null) {
			uuid = UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8));
			UUIDS.put(code, uuid);
		}
		return uuid;
	}

	/**
	 * Registers the UUID under the code, replacing any earlier one, and returns it.
	 */
	public static synchronized UUID put(String code, UUID uuid) {
		UUIDS.put(code, uuid);
		return uuid;
	}
}
