/*
 * Binds relaxed.sftp.* to the connection settings and to nested pool and abandoned-object settings
 * for the connection pool.
 */
package com.torlano.common.jsch.sftp;

import com.torlano.common.jsch.sftp.factory.SftpAbandonedConfig;
import com.torlano.common.jsch.sftp.factory.SftpPoolConfig;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * sftp 配置
 **/
@Data
@ConfigurationProperties(SftpProperties.PREFIX)
public class SftpProperties {

	public static final String PREFIX = "relaxed.sftp";

	private String host;
	/**
	 * The standard SSH port is used when no port is configured.
	 */
	private int port = 22;
	private String username;
	private String password;
	/**
	 * The nested objects are created eagerly, so keys such as relaxed.sftp.pool.max-total bind
	 * into them and the pool never receives null.
	 */
	private SftpPoolConfig pool = new SftpPoolConfig();
	private SftpAbandonedConfig abandoned = new SftpAbandonedConfig();

}
