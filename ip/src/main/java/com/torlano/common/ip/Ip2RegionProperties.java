/*
 * Binds Spring Boot settings under the relaxed.ip prefix for the ip library: an enable switch, off
 * by default, and the database file path.
 */
package com.torlano.common.ip;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ip 库配置
 **/
@Data
@ConfigurationProperties(Ip2RegionProperties.PREFIX)
public class Ip2RegionProperties {

	public static final String PREFIX = "relaxed.ip";

	/**
	 * 是否启用
	 */
	private boolean enabled = false;

	/**
	 * ip 文件位置
	 */
	private String dbFile = "ip2region.db";

}
