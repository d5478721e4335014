package com.u8.sdk;

import java.util.Properties;

/**
 * Stands in for the U8SDK library: the settings of developer_config.properties.
 */
public class SDKParams {

	private final Properties settings;

	public SDKParams(Properties settings) {
		this.settings = settings;
	}

	public String getString(String key) {
		return settings.getProperty(key);
	}
}
